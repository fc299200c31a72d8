/*
 * Finds a country by name within a list handed over by the launching Intent, then returns the
 * chosen country's code, name and id through an EventBus event. Each keystroke rebuilds the shared
 * list from that full list and refreshes the adapter, and a tap on a row closes the screen.
 */
package com.fensafen.mingshang.ui.search;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.search.SearchCountryAdapter;
import com.fensafen.mingshang.base.BaseActivity;
import com.fensafen.mingshang.bean.CountryBean;
import com.fensafen.mingshang.event.FinishCountryEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchCountryActivity extends BaseActivity {

    private EditText etSearch;
    private TextView tvCancel;
    private RecyclerView rv;
    private List<CountryBean> list;
    private SearchCountryAdapter countryAdapter;

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        etSearch = (EditText) findViewById(R.id.et_search);
        tvCancel = (TextView) findViewById(R.id.tv_cancel);
        rv = (RecyclerView) findViewById(R.id.rv);

        list = new ArrayList<>();

        countryAdapter = new SearchCountryAdapter(list, etSearch, this);
        rv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rv.setAdapter(countryAdapter);

        // The full country list, read from the Serializable extra "list". The watcher only reads
        // it and filters it.
        List<CountryBean> countries = (List<CountryBean>) getIntent().getSerializableExtra("list");

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //输入框输入事件监听
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                list.clear();
                for (int i = 0; i < countries.size(); i++) {
                    // Case-sensitive substring match of the raw input against the country name,
                    // with no trimming.
                    if (countries.get(i).getCountryName().contains(s)) {
                        list.add(countries.get(i));
                    }
                }
                // Every name contains the empty string, so without this clear an emptied search
                // box would list every country.
                if (etSearch.getText().toString().isEmpty()) {
                    list.clear();
                }
                countryAdapter.notifyDataSetChanged();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        countryAdapter.setOnItemClickedListener(new SearchCountryAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // finish() only schedules the close, so the event below is still posted with the
                // tapped row's code, name and id.
                finish();
                EventBus.getDefault().post(new FinishCountryEvent(list.get(position).getCountryCode(), list.get(position).getCountryName(), list.get(position).getCountryId()));
            }
        });

    }

    @Override
    public int getContentViewLayoutID() {
        return R.layout.activity_search_country;
    }
}
