/*
 * Shows a red packet dialog for a conversation and sends the user on to ReceiveRedPacketActivity.
 * The constructor only stores the ids and the conversation and reads the default display.
 * Builder() must run before show() or disMiss(), because it is what creates the dialog field.
 * Builder() looks up the sender's avatar and nickname in the ObjectBox UserInfo box, using the
 * conversation's from id. The look button and the open button both start the same activity, each
 * with different extras, and then dismiss the dialog.
 */
package com.fensafen.mingshang.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.db.DBConversation;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.ui.chat.redpacket.ReceiveRedPacketActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import io.objectbox.Box;

public class RedPacketDialog {

    private Context mContext;
    private Dialog dialog;
    private RelativeLayout rootView;
    private ImageView ivColse;
    private TextView tvOpen;
    private TextView tvRemark;
    private CircleImageView ivHead;
    private TextView tvName;
    private TextView tvLookOther;
    /**
     * Read once at construction; Builder() uses its width to size the dialog body.
     */
    private final Display display;
    private String packetId;
    private String toUserId;
    private String packetUid;
    private DBConversation dbConversation;

    /**
     * uid is kept as packetUid and is forwarded only by the open button.
     */
    public RedPacketDialog(Context context,String packetId,String uid,DBConversation dbConversation,String toUserId){
        mContext=context;
        this.dbConversation = dbConversation;
        this.toUserId = toUserId;
        this.packetUid = uid;
        this.packetId = packetId;

        WindowManager windowManager = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    /**
     * Returns this, so a caller can chain new RedPacketDialog(...).Builder().show(). Each call
     * creates a fresh Dialog and replaces the field, so disMiss() only reaches the latest one.
     */
    public RedPacketDialog Builder(){
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_red_packet,null);
        rootView = view.findViewById(R.id.rootView);
        ivColse = view.findViewById(R.id.iv_close);
        tvOpen = view.findViewById(R.id.tvOpen);
        tvRemark = view.findViewById(R.id.tv_remark);
        tvName = view.findViewById(R.id.tvName);
        tvLookOther = view.findViewById(R.id.tvLookOther);
        ivHead = view.findViewById(R.id.iv_head);

        dialog = new Dialog(mContext, R.style.WLDialogSheetStyle);
        // After the content is set, the root is given 85% of the display width; for example 1080
        // px becomes 918 px, and the int cast truncates any fraction.
        dialog.setContentView(view);
        // 调整dialog背景大小
        rootView.setLayoutParams(new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85), ViewGroup.LayoutParams.WRAP_CONTENT));

        Box<UserInfo> userInfoBox=App.getApplication().getBoxStore().boxFor(UserInfo.class);
        Log.e("xsaxsacsacsax","uid = "+dbConversation.getFrom());
        // The two queries filter on the same userId; each one reads a single property, headurl
        // here and nickname on the next line.
        String toUserIdUrl=userInfoBox.query().equal(UserInfo_.userId,dbConversation.getFrom()).build().property(UserInfo_.headurl).findString();
        String toUserNickname=userInfoBox.query().equal(UserInfo_.userId,dbConversation.getFrom()).build().property(UserInfo_.nickname).findString();
        GlideUtil.displayEspImage(toUserIdUrl,ivHead);
        Log.e("xsaxsacsacsax","toUserNickname = "+toUserNickname);
        Log.e("xsaxsacsacsax","toUserIdUrl = "+toUserIdUrl);
        tvName.setText(toUserNickname);

        ivColse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // The look path passes Look=true but no conversation or packetUid, so the activity gets
        // less data here than from the open button.
        tvLookOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext,ReceiveRedPacketActivity.class).putExtra("PacketId",packetId)
                .putExtra("Look",true)
                .putExtra("ToUserId",toUserId));
                dialog.dismiss();
            }
        });

        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing dbConversation as an extra picks an Intent overload that requires
                // DBConversation to be Serializable or Parcelable.
                mContext.startActivity(new Intent(mContext,ReceiveRedPacketActivity.class).putExtra("PacketId",packetId)
                        .putExtra("DBConversation",dbConversation)
                        .putExtra("ToUserId",toUserId)
                        .putExtra("PacketUid",packetUid));
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    /**
     * Only valid after Builder() has run; otherwise dialog is still null.
     */
    public void disMiss(){
        dialog.dismiss();
    }
}
