/*
 * Binds one chat message to a reusable row view and reports taps and long presses on it to a
 * ChatAdapter.onItemClickListener. The constructor inflates the given layout, looks up every child
 * view once and attaches all listeners once. setData then runs on each bind: it sets the selection
 * checkbox, date, avatar and send-state icons, and shows one content panel chosen by the message's
 * file type after AllGone hides the rest. Selection state lives in the static
 * ChatActivity.mSelectedPositions map. setData and the checkbox tap both write to that map, keyed
 * by the row position.
 */
package com.fensafen.mingshang.im.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.fensafen.mingshang.App;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.adapter.msg.ChatAdapter;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.db.UserInfo;
import com.fensafen.mingshang.db.UserInfo_;
import com.fensafen.mingshang.im.imUtil.FileUtils;
import com.fensafen.mingshang.im.imUtil.Utils;
import com.fensafen.mingshang.im.view.BubbleImageView;
import com.fensafen.mingshang.im.view.BubbleLinearLayout;
import com.fensafen.mingshang.im.view.GifTextView;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.utils.GlideUtil;

import java.util.Date;

/**
 * Row for a message, on the side of the layout it is made with (item_chat_send: sent, on the right;
 * item_chat_accept: received, on the left). One holder is reused for many
 * messages. Every callback reads the row position from itemView's tag at click time, so the
 * adapter must set an Integer tag before setData runs and before any click arrives.
 */
public class ChatSendViewHolder extends BaseViewHolder<MessageInfo> {
    //右：发出
    private static final String TAG = "ChatSendViewHolder";
    TextView chatItemDate, chatItemVoiceTime, tvProduct, tvNews, tvAdvContent, tvAdvName, tvDynamicName, tvDynamicContent, tvAdvType, tvDynamicType, tvShopName;
    TextView tvReason;
    private TextView tvSetCancalNotice, tvNotice;
    ImageView chatItemFail, chatItemVoice, ivProduct, ivNews, ivDynamic, ivIcon, ivAdv, ivVideoPlay, ivFileType, ivAvatar;
    CheckBox checkBox;
    ImageView chatItemHeader;
    LinearLayout chatItemLayoutContent, chatItemLayoutCard, chatItemLayoutShop, chatItemLayoutAdv, chatItemLayoutDynamic, chatItemLayoutCall, chatItemLayoutGift;
    private LinearLayout chatItemLayoutSharePosition;
    private RelativeLayout.LayoutParams layoutParams;
    RelativeLayout chatItemLayoutLocation, chatItemLayoutRedPacket, chatItemLayoutTransfer, chatItemLayoutProduct, chatItemLayoutNews, chatItemLayoutVideo;
    private RelativeLayout chatItemLayoutNotice;
    BubbleLinearLayout chatItemLayoutVoice, chatItemLayoutFile, chatItemLayoutContact, chatItemLayoutLink;
    BubbleImageView chatItemContentImage;
    ImageView chatItemContentGif;
    GifTextView chatItemContentText;
    private String lastTime, tempTime, translate;
    ProgressBar chatItemProgress;
    /**
     * Context of the parent RecyclerView, used for Glide requests, strings, colors and drawables
     * during binds.
     */
    private Context mContext;
    TextView tvName, tvType, tvLocation, tv1, tv2, tvRemark, tvContactName, tvContactPhone, tvContactSurname, tvFileName, tvFileSize, tvTranslate, tvLinkText, tvLinkSubject;
    TextView chatItemGift, tvStatus;
    ImageView ivLocation, ivShop, ivLinkPicture;
    /**
     * Passed to GifTextView.setSpanText whenever a text message is bound.
     */
    private Handler handler;

    /**
     * Assigned after the listeners are attached in the constructor. This is harmless because each
     * anonymous listener reads this field only when an event fires.
     */
    private ChatAdapter.onItemClickListener onItemClickListener;

    /**
     * The ViewGroup parameter named itemView is the parent, not the row. From the super call on,
     * this.itemView is the inflated row. findViewByIds must run before setItemLongClick and
     * setItemClick, because both dereference the view fields it fills.
     */
    public ChatSendViewHolder(ViewGroup itemView, ChatAdapter.onItemClickListener onItemClickListener, Handler handler, int layout) {
        // attachToRoot is false: the parent only supplies layout params, and RecyclerView adds the
        // row itself.
        super(LayoutInflater.from(itemView.getContext()).inflate(layout, itemView, false));
        // this.itemView is the inflated row. The unqualified itemView in this constructor is the
        // parent.
        findViewByIds(this.itemView);
        setItemLongClick();
        setItemClick();
        mContext = itemView.getContext();
        this.onItemClickListener = onItemClickListener;
        this.handler = handler;
    }

    /**
     * Fills every view field with a single lookup per holder, so binds never search the view tree.
     * AllGone and both listener setups dereference these panels, so each id they use must resolve
     * in the inflated layout.
     */
    private void findViewByIds(View itemView) {
        chatItemDate = itemView.findViewById(R.id.chat_item_date);
        chatItemHeader = itemView.findViewById(R.id.chat_item_header);
        chatItemContentText = itemView.findViewById(R.id.chat_item_content_text);
        chatItemFail = itemView.findViewById(R.id.chat_item_fail);
        chatItemProgress = itemView.findViewById(R.id.chat_item_progress);
        chatItemContentImage = itemView.findViewById(R.id.chat_item_content_image);
        chatItemContentGif = itemView.findViewById(R.id.chat_item_content_gif);
        chatItemVoice = itemView.findViewById(R.id.chat_item_voice);
        chatItemLayoutContent = itemView.findViewById(R.id.chat_item_layout_content);
        chatItemLayoutVoice = itemView.findViewById(R.id.chat_item_layout_voice);
        chatItemVoiceTime = itemView.findViewById(R.id.chat_item_voice_time);
        chatItemLayoutFile = itemView.findViewById(R.id.chat_item_layout_file);
        ivFileType = itemView.findViewById(R.id.iv_file_type);
        tvFileName = itemView.findViewById(R.id.tv_file_name);
        tvFileSize = itemView.findViewById(R.id.tv_file_size);
        chatItemLayoutContact = itemView.findViewById(R.id.chat_item_layout_contact);
        tvContactSurname = itemView.findViewById(R.id.tv_contact_surname);
        tvContactName = itemView.findViewById(R.id.tv_contact_name);
        tvContactPhone = itemView.findViewById(R.id.tv_contact_phone);
        chatItemLayoutLink = itemView.findViewById(R.id.chat_item_layout_link);
        tvLinkSubject = itemView.findViewById(R.id.tv_link_subject);
        tvLinkText = itemView.findViewById(R.id.tv_link_text);
        ivLinkPicture = itemView.findViewById(R.id.iv_link_picture);
        ivVideoPlay = itemView.findViewById(R.id.chat_video_play);
        chatItemLayoutVideo = itemView.findViewById(R.id.chat_item_layout_video);

        chatItemLayoutCard = itemView.findViewById(R.id.chat_item_layout_card);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvName = itemView.findViewById(R.id.tv_name);
        tvType = itemView.findViewById(R.id.tv_type);
        chatItemLayoutLocation = itemView.findViewById(R.id.chat_item_layout_location);
        ivLocation = itemView.findViewById(R.id.iv_location);
        tvLocation = itemView.findViewById(R.id.tv_location);
        chatItemLayoutTransfer = itemView.findViewById(R.id.chat_item_layout_transfer);
        tv1 = itemView.findViewById(R.id.tv_1);
        tv2 = itemView.findViewById(R.id.tv_2);
        chatItemLayoutProduct = itemView.findViewById(R.id.chat_item_layout_product);
        tvProduct = itemView.findViewById(R.id.tvProduct);
        ivProduct = itemView.findViewById(R.id.ivProduct);
        chatItemLayoutNews = itemView.findViewById(R.id.chat_item_layout_news);
        tvNews = itemView.findViewById(R.id.tvNews);
        ivNews = itemView.findViewById(R.id.ivNews);
        chatItemLayoutAdv = itemView.findViewById(R.id.chat_item_layout_adv);
        tvAdvContent = itemView.findViewById(R.id.tvContent);
        tvAdvName = itemView.findViewById(R.id.tvName);
        tvAdvType = itemView.findViewById(R.id.tvType);
        ivAdv = itemView.findViewById(R.id.ivAdv);
        chatItemLayoutDynamic = itemView.findViewById(R.id.chat_item_layout_dynamic);
        tvDynamicContent = itemView.findViewById(R.id.tvDyContent);
        tvDynamicName = itemView.findViewById(R.id.tvDyName);
        tvDynamicType = itemView.findViewById(R.id.tvDyType);
        ivDynamic = itemView.findViewById(R.id.ivDynamic);
        chatItemLayoutCall = itemView.findViewById(R.id.chat_item_layout_call);
        tvReason = itemView.findViewById(R.id.tvReason);
        ivIcon = itemView.findViewById(R.id.ivIcon);
        tvTranslate = itemView.findViewById(R.id.tv_translate);
        // The selection checkbox is looked up by the cbSelectorRight id, whichever layout was
        // inflated.
        checkBox = itemView.findViewById(R.id.cbSelectorRight);
        chatItemLayoutSharePosition = itemView.findViewById(R.id.chat_item_layout_share_position);
        chatItemLayoutShop = itemView.findViewById(R.id.chat_item_layout_shop);
        ivShop = itemView.findViewById(R.id.iv_shop);
        tvShopName = itemView.findViewById(R.id.tv_shop_name);
        chatItemLayoutGift = itemView.findViewById(R.id.chat_item_layout_gift);
        chatItemGift = itemView.findViewById(R.id.chat_item_content_gift);
        chatItemLayoutNotice = itemView.findViewById(R.id.chat_item_layout_notice);
        tvSetCancalNotice = itemView.findViewById(R.id.tv_set_cancel_notice);
        tvNotice = itemView.findViewById(R.id.notice_gif_text);
        chatItemLayoutRedPacket = itemView.findViewById(R.id.chat_item_layout_red_packet);
        tvRemark = itemView.findViewById(R.id.tvRemark);
        tvStatus = itemView.findViewById(R.id.tvStatus);
    }

    /**
     * Hides every content panel so a recycled holder shows only the panel that the current message
     * type turns on. The date, checkbox, avatar, progress bar and fail icon are not touched here,
     * because setData sets them on every bind.
     */
    private void AllGone() {
        chatItemVoiceTime.setVisibility(View.GONE);
        chatItemLayoutContent.setVisibility(View.GONE);
        chatItemLayoutVoice.setVisibility(View.GONE);
        chatItemLayoutFile.setVisibility(View.GONE);
        chatItemLayoutContact.setVisibility(View.GONE);
        chatItemLayoutLink.setVisibility(View.GONE);
        chatItemLayoutCard.setVisibility(View.GONE);
        chatItemLayoutLocation.setVisibility(View.GONE);
        chatItemLayoutTransfer.setVisibility(View.GONE);
        // The play icon is hidden separately because the image case reuses the video container and
        // must not show it.
        ivVideoPlay.setVisibility(View.GONE);
        chatItemLayoutProduct.setVisibility(View.GONE);
        chatItemLayoutNews.setVisibility(View.GONE);
        chatItemLayoutAdv.setVisibility(View.GONE);
        chatItemLayoutDynamic.setVisibility(View.GONE);
        chatItemLayoutVideo.setVisibility(View.GONE);
        chatItemContentImage.setVisibility(View.GONE);
        chatItemContentGif.setVisibility(View.GONE);
        chatItemLayoutCall.setVisibility(View.GONE);
        chatItemLayoutSharePosition.setVisibility(View.GONE);
        chatItemLayoutShop.setVisibility(View.GONE);
        chatItemLayoutGift.setVisibility(View.GONE);
        chatItemLayoutNotice.setVisibility(View.GONE);
        chatItemLayoutRedPacket.setVisibility(View.GONE);
    }

    /**
     * Runs on every bind and needs the Integer position tag already on itemView. Steps in order:
     * selection checkbox, date header, avatar and header click, one content panel chosen by
     * getFileType, then the send-state icons. The last step runs for every type.
     */
    @Override
    public void setData(MessageInfo data) {
        // isShow switches the row into selection mode. The checked state below is restored whether
        // or not the box is visible.
        if (data.isShow()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }
        // The checkbox shows the state kept for the tagged position in the static map shared
        // through ChatActivity, so a recycled holder does not carry another row's check. A tap
        // stores the new state there (setItemClick).
        checkBox.setChecked(ChatActivity.mSelectedPositions.get((int) itemView.getTag()));
        // Writes the shown state back under the same position, so the map holds an explicit entry
        // for every position that has been bound.
        if (checkBox.isChecked()) {
            ChatActivity.mSelectedPositions.put((int) itemView.getTag(), true);
        } else {
            ChatActivity.mSelectedPositions.put((int) itemView.getTag(), false);
        }

        // An empty time string hides the date header. Any other value must be a decimal
        // epoch-millisecond string, because Long.parseLong throws on anything else.
        if (data.getTime().equals("")) {
            chatItemDate.setVisibility(View.GONE);
        } else {
            chatItemDate.setVisibility(View.VISIBLE);
            // The Date built from those milliseconds is formatted by Utils.getTimeStringAutoShort2
            // with its flag set to true.
            String timeStringAutoShort2 = Utils.getTimeStringAutoShort2(mContext, new Date(Long.parseLong(data.getTime())), true);
            chatItemDate.setText(data.getTime() == null ? "" : timeStringAutoShort2);
        }

        // The avatar URL goes through GlideUtil, with pic_touxiang_normal as the fallback
        // drawable.
        GlideUtil.displayEspImage(data.getHeader(), chatItemHeader, R.drawable.pic_touxiang_normal);

        // The listener is set again on every bind so that it captures the current message object.
        // The constant 1 passed here is also passed by the transfer tap.
        chatItemHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onHeaderClick((Integer) itemView.getTag(), 1, data);
            }
        });

        // String switch with exact, case-sensitive matches. The link type is the only upper-case
        // key ("LINK"), and every other key is lower case. Each listed case calls AllGone before
        // showing its own panel.
        switch (data.getFileType()) {
            case "text":
                //文本
                AllGone();
                // Content is rendered as spanned text by the custom GifTextView, using the shared
                // handler.
                chatItemContentText.setSpanText(handler, data.getContent(), true);
                chatItemLayoutContent.setVisibility(View.VISIBLE);
                // The translation view appears only when getTranslateContent is non-null. An empty
                // string still shows a visible, empty line.
                translate = data.getTranslateContent();
                if (translate != null) {
                    tvTranslate.setText(translate);
                    tvTranslate.setVisibility(View.VISIBLE);
                } else {
                    tvTranslate.setVisibility(View.GONE);
                }
                break;
            case "image":
                //这里图片 也可以是GIF
                AllGone();
                // Images reuse the video container, with the play icon kept hidden and either the
                // GIF view or the bubble image view shown.
                chatItemLayoutVideo.setVisibility(View.VISIBLE);
                ivVideoPlay.setVisibility(View.GONE);

                if (data != null && data.getFilepath() != null) {
                    //gif
                    if (data.getFilepath().endsWith("gif")) {
                        chatItemContentGif.setVisibility(View.VISIBLE);
                        chatItemContentImage.setVisibility(View.GONE);
                        // DiskCacheStrategy.RESOURCE makes Glide keep the decoded GIF in its disk
                        // cache rather than the source data.
                        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                        Glide.with(mContext).asGif().apply(options).load(data.getFilepath()).into(chatItemContentGif);
                    } else {
                        //普通图片
                        chatItemContentImage.setVisibility(View.VISIBLE);
                        chatItemContentGif.setVisibility(View.GONE);
                        Glide.with(mContext).load(data.getFilepath()).into(chatItemContentImage);
                    }
                }
                break;
            // A video shows its thumbnail from getVideoPicPath in the shared image view, with the
            // play icon on top. Taps on it therefore reach onImageClick.
            case "video":
                //视频
                AllGone();
                chatItemLayoutVideo.setVisibility(View.VISIBLE);
                chatItemContentImage.setVisibility(View.VISIBLE);
                ivVideoPlay.setVisibility(View.VISIBLE);
                Glide.with(mContext).load(data.getVideoPicPath()).into(chatItemContentImage);
                break;
            case "voice":
                //语音
                AllGone();
                chatItemLayoutVoice.setVisibility(View.VISIBLE);
                chatItemVoiceTime.setVisibility(View.VISIBLE);
                // getVoiceTime must be a decimal string; it is parsed to a long and formatted by
                // Utils.formatTime.
                chatItemVoiceTime.setText(Utils.formatTime(Long.valueOf(Long.parseLong(data.getVoiceTime()))));
                break;
            case "file":
                //文件
                AllGone();
                chatItemLayoutFile.setVisibility(View.VISIBLE);
                // The name is set outside the try. If size lookup or extension matching throws,
                // the name still updates, tvFileSize is cleared and ivFileType shows the generic
                // icon.
                tvFileName.setText(FileUtils.getFileName(data.getFilepath()));
                try {
                    tvFileSize.setText(FileUtils.getFileSize(data.getFilepath()));

                    // Extensions match exactly and in lower case. "report.docx" gets the Word
                    // icon; "Report.DOCX" and "notes.txt" fall to the generic icon.
                    switch (FileUtils.getExtensionName(data.getFilepath())) {
                        case "doc":
                        case "docx":
                            ivFileType.setImageResource(R.mipmap.icon_file_word);
                            break;
                        case "xls":
                        case "xlsx":
                            ivFileType.setImageResource(R.mipmap.icon_file_excel);

                            break;
                        case "ppt":
                        case "pptx":
                            ivFileType.setImageResource(R.mipmap.icon_file_ppt);

                            break;
                        case "pdf":
                            ivFileType.setImageResource(R.mipmap.icon_file_pdf);

                            break;
                        default:
                            ivFileType.setImageResource(R.mipmap.icon_file_other);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    tvFileSize.setText("");
                    ivFileType.setImageResource(R.mipmap.icon_file_other);
                }

                break;
            case "contact":
                //联系人
                AllGone();
                chatItemLayoutContact.setVisibility(View.VISIBLE);

                // For this type the message's object must be an IMContact, or the cast throws.
                // Surname, name and phone number are copied as they are.
                IMContact object = (IMContact) data.getObject();

                tvContactSurname.setText(object.getSurname());
                tvContactName.setText(object.getName());
                tvContactPhone.setText(object.getPhonenumber());

                break;
            case "LINK":
                //链接
                AllGone();
                chatItemLayoutLink.setVisibility(View.VISIBLE);

                // For the "LINK" type the object must be a Link. Its stream value is handed to
                // Glide as the picture source.
                Link linkObject = (Link) data.getObject();

                tvLinkSubject.setText(linkObject.getSubject());
                tvLinkText.setText(linkObject.getText());
                Glide.with(mContext).load(linkObject.getStream()).into(ivLinkPicture);

                break;
            case "card":
                //名片
                AllGone();
                chatItemLayoutCard.setVisibility(View.VISIBLE);
                // An empty file path shows the default avatar; otherwise the path is loaded as the
                // card image.
                if (data.getFilepath().equals("")) {
                    ivAvatar.setImageResource(R.drawable.pic_touxiang_normal);
                } else {
                    Glide.with(mContext).load(data.getFilepath()).into(ivAvatar);
                }
                tvName.setText(data.getContent());
                // Card type 0 is labelled personal and 1 group. Every other value, including
                // negatives, gets the anchor label.
                if (data.getCardType() == 0) {
                    tvType.setText(mContext.getString(R.string.personal_card));
                } else if (data.getCardType() == 1) {
                    tvType.setText(mContext.getString(R.string.group_card));
                } else {
                    tvType.setText(mContext.getString(R.string.anchor_card));
                }
                break;
            case "location":
                //位置
                AllGone();
                chatItemLayoutLocation.setVisibility(View.VISIBLE);
                // The title is expected as "name^rest", and only the text before the first '^' is
                // shown. The caret is escaped because split takes a regex. For "Park^Street 1"
                // this shows "Park"; "^Street 1" shows an empty string. A title without '^' also
                // shows an empty string.
                if (data.getTitle() != null && !data.getTitle().isEmpty() && data.getTitle().contains("^")) {
                    String[] split = data.getTitle().split("\\^");
                    tvLocation.setText(split[0]);
                } else {
                    tvLocation.setText("");
                }
                break;
            case "transfer":
                //转账
                AllGone();
                chatItemLayoutTransfer.setVisibility(View.VISIBLE);
                // Looks up the locally stored UserInfo whose userId equals the message's target
                // ID, and takes the first match. With no match, findFirst returns null and only
                // the transfer_to prefix is shown.
                UserInfo info = App.getApplication().getBoxStore().boxFor(UserInfo.class).query().equal(UserInfo_.userId, data.getTargetID()).build().findFirst();
                tv1.setText(mContext.getResources().getString(R.string.transfer_to) + (info == null ? "" : info.getNickname()));
                // The amount is shown exactly as the stored string, with no formatting.
                tv2.setText(data.getTransferaAmount());
                break;
            case "product":
                //商品
                AllGone();
                chatItemLayoutProduct.setVisibility(View.VISIBLE);
                tvProduct.setText(data.getContent());
                Glide.with(mContext).load(data.getFilepath()).into(ivProduct);
                break;
            case "news":
                //新闻
                AllGone();
                chatItemLayoutNews.setVisibility(View.VISIBLE);
                tvNews.setText(data.getContent());
                Glide.with(mContext).load(data.getFilepath()).into(ivNews);
                break;
            case "adv":
                //广告
                AllGone();
                chatItemLayoutAdv.setVisibility(View.VISIBLE);
                // The content string fills both the body and the name line; the type label is the
                // fixed video_sharing string.
                tvAdvContent.setText(data.getContent());
                Glide.with(mContext).load(data.getFilepath()).into(ivAdv);
                tvAdvName.setText(data.getContent());
                tvAdvType.setText(mContext.getString(R.string.video_sharing));
                break;
            case "dynamic":
                //动态
                AllGone();
                chatItemLayoutDynamic.setVisibility(View.VISIBLE);
                // Unlike the adv panel, the name line comes from getGoalName, and the label is
                // dynamic_sharing.
                tvDynamicContent.setText(data.getContent());
                Glide.with(mContext).load(data.getFilepath()).into(ivDynamic);
                tvDynamicName.setText(data.getGoalName());
                tvDynamicType.setText(mContext.getString(R.string.dynamic_sharing));
                break;
            case "call":
                //语音拨打
                AllGone();
                chatItemLayoutCall.setVisibility(View.VISIBLE);
                tvReason.setText(data.getContent());
                // Call type "0" shows the call-end icon. Any other value shows the video-end icon.
                ivIcon.setImageResource(data.getCallType().equals("0") ? R.drawable.icon_callend : R.drawable.icon_videoend_right);
                break;
            case "share_position":
                //分享位置
                AllGone();
                // Only the panel is shown; no message fields are read for this type, and a tap
                // goes to onSharePosition.
                chatItemLayoutSharePosition.setVisibility(View.VISIBLE);
                break;
            case "shop":
                //店铺
                AllGone();
                chatItemLayoutShop.setVisibility(View.VISIBLE);
                // An empty logo string shows the default avatar drawable; otherwise the logo is
                // loaded with Glide.
                if (data.getShopLogo().equals("")) {
                    ivShop.setImageResource(R.drawable.pic_touxiang_normal);
                } else {
                    Glide.with(mContext).load(data.getShopLogo()).into(ivShop);
                }
                tvShopName.setText(data.getShopName());
                break;
            case "gift":
                //礼物
                AllGone();
                chatItemLayoutGift.setVisibility(View.VISIBLE);
                // The label is the send_out string immediately followed by the gift content, with
                // no separator added.
                chatItemGift.setText(mContext.getString(R.string.send_out) + data.getContent());
                break;
            case "group_to_do":
                //群公告
                AllGone();
                chatItemLayoutNotice.setVisibility(View.VISIBLE);
                // The notice text is "@" plus the all_people string, a newline, then the notice
                // content.
                tvNotice.setText("@" + mContext.getString(R.string.all_people) + "\n" + data.getContent());

                // The two flags are independent: isShowNotice controls whether the button is
                // visible, and isHasSetNotice picks its label, text color and background.
                if (data.isShowNotice()) {
                    tvSetCancalNotice.setVisibility(View.VISIBLE);
                } else {
                    tvSetCancalNotice.setVisibility(View.GONE);
                }

                if (data.isHasSetNotice()) {
                    tvSetCancalNotice.setText(mContext.getString(R.string.has_set_group_notice));
                    tvSetCancalNotice.setTextColor(mContext.getResources().getColor(R.color.white));
                    tvSetCancalNotice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.selector_bt_login));
                } else {
                    tvSetCancalNotice.setText(mContext.getString(R.string.set_group_notice));
                    tvSetCancalNotice.setTextColor(mContext.getResources().getColor(R.color.color_909090));
                    tvSetCancalNotice.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_d3d7d4_2));
                }
                break;
            case "red_packet":
                //红包
                AllGone();
                chatItemLayoutRedPacket.setVisibility(View.VISIBLE);
                tvRemark.setText(data.getRemark());
                // Status 1 is shown at full opacity with the get_packet label. Statuses 2, 3 and 4
                // are dimmed to 0.4 with their own labels. Any other value is treated like 1.
                if (data.getStatus() == 1) {
                    tvStatus.setText(R.string.get_packet);
                    chatItemLayoutRedPacket.setAlpha(1f);
                } else if (data.getStatus() == 2) {
                    tvStatus.setText(R.string.has_got_packet);
                    chatItemLayoutRedPacket.setAlpha(0.4f);
                } else if (data.getStatus() == 3) {
                    tvStatus.setText(R.string.packet_0);
                    chatItemLayoutRedPacket.setAlpha(0.4f);
                } else if (data.getStatus() == 4) {
                    tvStatus.setText(R.string.has_out_date);
                    chatItemLayoutRedPacket.setAlpha(0.4f);
                } else {
                    tvStatus.setText(R.string.get_packet);
                    chatItemLayoutRedPacket.setAlpha(1f);
                }
                break;
            default:
                break;
        }


        // 发送状态：3 发送中，4 失败，5 成功
        switch (data.getSendState()) {
            case 3:
                chatItemProgress.setVisibility(View.VISIBLE);
                chatItemFail.setVisibility(View.GONE);
                break;
            case 4:
                chatItemProgress.setVisibility(View.GONE);
                chatItemFail.setVisibility(View.VISIBLE);
                break;
            case 5:
                chatItemProgress.setVisibility(View.GONE);
                chatItemFail.setVisibility(View.GONE);
                break;
            default:
                chatItemProgress.setVisibility(View.GONE);
                chatItemFail.setVisibility(View.GONE);
                break;
        }
    }


    /**
     * Called once from the constructor. Each handler returns true so the long press is consumed
     * and the view's click listener does not also fire. Panels without a handler here, such as
     * product or gift, have no long-press action.
     */
    public void setItemLongClick() {
        chatItemLayoutVoice.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongClickVoice(v, (int) itemView.getTag());
                return true;
            }
        });
        chatItemContentImage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongClickImage(v, (int) itemView.getTag());
                return true;
            }
        });
        chatItemContentGif.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongGifClick(v, (int) itemView.getTag());
                return true;
            }
        });
        // The text view and its container have separate handlers. A long press on the text is
        // consumed here and reaches onLongClickText, while a press elsewhere in the container
        // reaches onLongClickItem.
        chatItemContentText.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongClickText(v, (int) itemView.getTag());
                return true;
            }
        });

        chatItemLayoutContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongClickItem(v, (int) itemView.getTag());
                return true;
            }
        });
        chatItemLayoutFile.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongClickFile(v, (int) itemView.getTag());
                return true;
            }
        });
        chatItemLayoutCard.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongClickCard(v, (int) itemView.getTag());
                return true;
            }
        });
        chatItemLayoutLocation.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLocationLongClick(v, (int) itemView.getTag());
                return true;
            }
        });
        chatItemLayoutTransfer.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onItemClickListener.onLongClickTransfer(v, (int) itemView.getTag());
                return true;
            }
        });
    }

    /**
     * Called once from the constructor. Every handler resolves the row from itemView's tag at tap
     * time, so a recycled holder reports its current position.
     */
    public void setItemClick() {
        // A CheckBox toggles before its click listener runs, so isChecked already returns the new
        // state that is stored for this position.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatActivity.mSelectedPositions.put((int) itemView.getTag(), checkBox.isChecked());
            }
        });
        chatItemContentImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onImageClick(chatItemContentImage, (int) itemView.getTag());
            }
        });
        chatItemLayoutVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiver gets the voice icon view, not the bubble layout that was tapped.
                onItemClickListener.onVoiceClick(chatItemVoice, (int) itemView.getTag());
            }
        });
        chatItemLayoutFile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onFileClick(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onLinkClick(v, (int) itemView.getTag());
            }
        });
        // The fail icon is visible only for send state 4, so this resend callback can only be
        // reached from a failed message.
        chatItemFail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onReSendMsg(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onCardClick(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onLocationClick(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The constant 1 is passed as the extra argument, as in the header click.
                onItemClickListener.onTransferClick(v, (int) itemView.getTag(), 1);
            }
        });
        chatItemLayoutProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onProductClick(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onNewsClick(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutAdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onAdvClick(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onDynamicClick(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onCallClick(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutSharePosition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onSharePosition(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onShopClick(v, (int) itemView.getTag());
            }
        });
        chatItemContentGif.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onGifClick(v, (int) itemView.getTag());
            }
        });
        chatItemLayoutGift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onGiftClick(v, (int) itemView.getTag());
            }
        });
        // The group-notice button reports to onSetGroupToDo whether its label currently reads set
        // or already set. setData chooses the label, and the receiver acts on the tap.
        tvSetCancalNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onSetGroupToDo(v, (int) itemView.getTag());
            }
        });
        // The whole red-packet panel is tappable, including when its status dims it to 0.4 alpha.
        chatItemLayoutRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onRedPacketClick(v, (int) itemView.getTag());
            }
        });
    }
}
