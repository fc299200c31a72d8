/*
 * Binds people search results to item_search_people rows. Each row is marked as a friend or not by
 * looking up its userId in the local ObjectBox DBUserDetails box. A friend row blanks the add
 * button's background and shows the Added label. Because rows are recycled, the button's original
 * background, text colours and text are saved once on the view as a tag and restored for every
 * non-friend.
 */
package com.fensafen.mingshang.adapter.msg;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.msg.SearchPeopleBean;
import com.fensafen.mingshang.db.DBUserDetails;
import com.fensafen.mingshang.db.DBUserDetails_;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SearchPeopleAdapter extends BaseQuickAdapter<SearchPeopleBean, BaseViewHolder> {

    private List<SearchPeopleBean> list;
    private Context context;

    public SearchPeopleAdapter(Context context, List<SearchPeopleBean> list) {
        super(R.layout.item_search_people,list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchPeopleBean item) {
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_abstract, item.getUserName());
        // 从本地数据库查询该用户是否是好友
        io.objectbox.Box<DBUserDetails> userDetailsBox;
        userDetailsBox = App.getApplication().getBoxStore().boxFor(DBUserDetails.class);
        DBUserDetails user = userDetailsBox.query().equal(DBUserDetails_.userId, item.getUserId()).build().findFirst();
        TextView tvAdd = (TextView) helper.getView(R.id.tv_add);
        // The tag is keyed by the view's own id and set only on the first bind of that view,
        // before any friend styling, so it holds the layout's defaults.
        if (tvAdd.getTag(R.id.tv_add) == null) {
            tvAdd.setTag(R.id.tv_add, new Object[]{tvAdd.getBackground(), tvAdd.getTextColors(), tvAdd.getText()});
        }
        // A missing DBUserDetails row is treated the same as a non-friend.
        if (user != null && user.isFriend()) {
            tvAdd.setBackground(null);
            tvAdd.setTextColor(tvAdd.getResources().getColor(R.color.color_909090));
            tvAdd.setText(tvAdd.getResources().getString(R.string.Added));
        } else {
            Object[] defaults = (Object[]) tvAdd.getTag(R.id.tv_add);
            tvAdd.setBackground((Drawable) defaults[0]);
            tvAdd.setTextColor((ColorStateList) defaults[1]);
            tvAdd.setText((CharSequence) defaults[2]);
        }

        GlideUtil.displayEspImage(item.getHeadUrl(), (CircleImageView) helper.getView(R.id.iv_avatar), R.drawable.pic_touxiang_normal);
    }
}
