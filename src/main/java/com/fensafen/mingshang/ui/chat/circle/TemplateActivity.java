/*
 * Lists the circle post templates stored in the ObjectBox store through TemplateAdapter. It
 * reloads all of them in onResume(), so changes made in the template editor show up on return.
 * Adapter callbacks carry both the row position and the stored id: a tap opens the post editor
 * with the template id and closes this list, edit opens the template editor on that id, and delete
 * removes the entity and the row. The title bar's right button opens the template editor with no
 * id.
 */
package com.fensafen.mingshang.ui.chat.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.TemplateAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.db.DBCircleTemplate;
import com.fensafen.mingshang.ui.chat.UploadCircleActivity;

import io.objectbox.Box;

import java.util.ArrayList;
import java.util.List;

/**
 * My saved circle post templates: a tap starts a post from the template, edit and delete act on
 * it, and the top-right button makes a new one.
 */
public class TemplateActivity extends BaseActivity implements TemplateAdapter.OnItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.rv)
    RecyclerView rv;

    private Box<DBCircleTemplate> box;
    /**
     * One list instance is shared with the adapter; it is cleared and refilled in place, never
     * replaced, so the adapter keeps seeing it.
     */
    private List<DBCircleTemplate> list = new ArrayList<>();
    private TemplateAdapter adapter;

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_template;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        tvTitle.setText(R.string.Template);
        tvRight.setText(R.string.screens_a_new_template);
        // Gives typed access to the stored DBCircleTemplate entities; onResume() and
        // onItemDeleted() both use it.
        box = App.getApplication().getBoxStore().boxFor(DBCircleTemplate.class);
        adapter = new TemplateAdapter(list);
        adapter.setOnItemClickListener(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads everything each time: getAll() returns every stored template, so the list
        // mirrors the store after edits or additions made elsewhere.
        list.clear();
        list.addAll(box.getAll());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClicked(int position, long id) {
        startActivity(new Intent(this, UploadCircleActivity.class).putExtra("isTemplate", true).putExtra("id", id));
        finish();
    }

    @Override
    public void onItemEdit(int position, long id) {
        startActivity(new Intent(this, NewTemplateActivity.class).putExtra("isEdit", true).putExtra("id", id));
    }

    @Override
    public void onItemDeleted(int position, long id) {
        // The entity is removed by id from the store, while the row is removed by adapter position
        // from the in-memory list.
        box.remove(id);
        list.remove(position);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tvRight:
                startActivity(new Intent(this, NewTemplateActivity.class));
                break;
        }
    }
}
