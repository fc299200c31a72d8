/*
 * Builds the chat's "+" panel in code as a four-column grid of plain text tiles, chosen from the
 * sendSource and chatType values kept in the fragment's arguments. Worked cases: a friend chat (1,
 * 0) gets eight tiles in two rows; a group (1, 1) gets five: picture, camera, location, card and
 * red packet; a shop (2, any) gets three: picture, camera and location; a secret chat (3, 0) gets
 * picture, camera and video call. Both picture tiles start PictureSelector from this fragment, so
 * their results come back to onActivityResult here, which turns each picked item into a
 * MessageInfo and posts it. Tiles that open other screens read ChatActivity.toUserId when tapped,
 * not when the panel is built.
 */
package com.fensafen.mingshang.im.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.fensafen.mingshang.R;
import com.fensafen.mingshang.bean.im.MessageInfo;
import com.fensafen.mingshang.ui.chat.ChatActivity;
import com.fensafen.mingshang.ui.chat.LocationAmapActivity;
import com.fensafen.mingshang.ui.chat.SelectContactsActivity;
import com.fensafen.mingshang.ui.chat.SharePositionActivity;
import com.fensafen.mingshang.ui.chat.WalletTransferAmountActivity;
import com.fensafen.mingshang.ui.chat.redpacket.SendRedPacketActivity;
import com.fensafen.mingshang.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 聊天"+"功能面板. Which tiles show depends on the chat: sendSource 1 is a friend (chatType 0) or a
 * group (chatType 1), 2 a shop, 3 a secret chat. Album and camera post the picked pictures and
 * videos as MessageInfo on EventBus (the open chat sends them); the other tiles open the screen that
 * builds that kind of message, and video call is handed to the chat screen.
 */
public class ChatFunctionFragment extends Fragment {

    /**
     * Bundle keys for the two values, shared by the constructor that writes them and onCreateView
     * that reads them.
     */
    private static final String SEND_SOURCE = "sendSource";
    private static final String CHAT_TYPE = "chatType";

    /**
     * Set through setOnItemCityClickListener; while it is null the video call tile does nothing.
     */
    private OnItemVideoClickListener onItemVideoClickListener;

    /**
     * With no arguments, onCreateView falls back to sendSource 1 and chatType 0, which is the
     * friend tile set.
     */
    public ChatFunctionFragment() {
    }

    /**
     * The values go into the arguments Bundle rather than fields, and onCreateView reads them only
     * from there.
     */
    public ChatFunctionFragment(int sendSource, int chatType) {
        Bundle args = new Bundle();
        args.putInt(SEND_SOURCE, sendSource);
        args.putInt(CHAT_TYPE, chatType);
        setArguments(args);
    }

    /**
     * The listener is looked up at tap time, so it can be set any time before the video call tile
     * is tapped.
     */
    public void setOnItemCityClickListener(OnItemVideoClickListener listener) {
        this.onItemVideoClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A missing key also gives these defaults: sendSource 1 and chatType 0.
        int sendSource = getArguments() == null ? 1 : getArguments().getInt(SEND_SOURCE, 1);
        int chatType = getArguments() == null ? 0 : getArguments().getInt(CHAT_TYPE, 0);
        // Only sendSource 1 counts as friend or group, so shop (2) and secret (3) chats are
        // neither whatever their chatType.
        boolean friend = sendSource == 1 && chatType == 0;
        boolean group = sendSource == 1 && chatType == 1;

        // Four columns, each tile set by addTile to a quarter of the display width.
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(4);
        grid.setPadding(0, UIUtils.dp2px(10), 0, UIUtils.dp2px(10));
        addTile(grid, getString(R.string.picture), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Picks up to 9 items of any media type, compressed, under request code
                // CHOOSE_REQUEST, which onActivityResult checks.
                PictureSelector.create(ChatFunctionFragment.this)
                        .openGallery(PictureMimeType.ofAll())
                        .maxSelectNum(9)
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        addTile(grid, getString(R.string.chat_func_camera), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Camera takes still images only and reuses CHOOSE_REQUEST, so its result goes
                // through the same handler as the gallery.
                PictureSelector.create(ChatFunctionFragment.this)
                        .openCamera(PictureMimeType.ofImage())
                        .compress(true)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            }
        });
        // Location is offered in every chat except a secret one.
        if (sendSource != 3) {
            addTile(grid, getString(R.string.location), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), LocationAmapActivity.class));
                }
            });
        }
        // Live position sharing is for a friend chat only.
        if (friend) {
            addTile(grid, getString(R.string.chat_func_share_position), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), SharePositionActivity.class).putExtra("toUserId", ChatActivity.toUserId));
                }
            });
        }
        // Business card and red packet need a friend or a group chat.
        if (friend || group) {
            addTile(grid, getString(R.string.business_card), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 4: a friend's card into this chat; 5: into this group.
                    startActivity(new Intent(getActivity(), SelectContactsActivity.class)
                            .putExtra("flag", group ? 5 : 4)
                            .putExtra("targetId", ChatActivity.toUserId));
                }
            });
            addTile(grid, getString(R.string.red_packet), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // OPE carries chatType unchanged: 0 in a friend chat, 1 in a group.
                    startActivity(new Intent(getActivity(), SendRedPacketActivity.class)
                            .putExtra("OPE", chatType)
                            .putExtra("toUserId", ChatActivity.toUserId));
                }
            });
        }
        // Transfer is offered in a friend chat only.
        if (friend) {
            addTile(grid, getString(R.string.transfer), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), WalletTransferAmountActivity.class)
                            .putExtra("UserId", ChatActivity.toUserId)
                            .putExtra("isChat", true));
                }
            });
        }
        // Video call is for a friend, or for a secret chat whose chatType is 0.
        if (friend || (sendSource == 3 && chatType == 0)) {
            addTile(grid, getString(R.string.video_call), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemVideoClickListener != null) {
                        onItemVideoClickListener.onVideoItemClick();
                    }
                }
            });
        }
        return grid;
    }

    /**
     * Tiles are placed row by row in call order, so the order of addTile calls in onCreateView is
     * the order on screen. The width comes from the display width, not from the grid; the height
     * is a fixed 70dp.
     */
    private void addTile(GridLayout grid, String label, View.OnClickListener listener) {
        TextView tile = new TextView(getContext());
        tile.setText(label);
        tile.setGravity(Gravity.CENTER);
        tile.setTextSize(12);
        GridLayout.LayoutParams params = new GridLayout.LayoutParams();
        params.width = getResources().getDisplayMetrics().widthPixels / 4;
        params.height = UIUtils.dp2px(70);
        tile.setLayoutParams(params);
        tile.setOnClickListener(listener);
        grid.addView(tile);
    }

    /**
     * Each picked video is posted as "video", every other item as "image" with its pixel size
     * (the compressed file when there is one).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes post nothing.
        if (resultCode != Activity.RESULT_OK || requestCode != PictureConfig.CHOOSE_REQUEST) {
            return;
        }
        // One MessageInfo per picked item, posted in the order the selector returns them.
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            MessageInfo messageInfo = new MessageInfo();
            // Videos carry only their original path and no size.
            if (PictureMimeType.pictureToVideo(media.getPictureType()) == PictureConfig.TYPE_VIDEO) {
                messageInfo.setFilepath(media.getPath());
                messageInfo.setFileType("video");
            } else {
                // The compressed file is used when the selector made one; otherwise the original
                // path is used.
                String path = TextUtils.isEmpty(media.getCompressPath()) ? media.getPath() : media.getCompressPath();
                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds set, decodeFile only fills in the width and height and
                // loads no pixels.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(path, options);
                messageInfo.setFilepath(path);
                // The size is stored as text, for example "1080" and "1920".
                messageInfo.setW("" + options.outWidth);
                messageInfo.setH("" + options.outHeight);
                messageInfo.setFileType("image");
            }
            // Each item is posted as its own event, so picking 9 items posts 9 messages.
            EventBus.getDefault().post(messageInfo);
        }
    }

    /**
     * Implemented by the chat screen to start a video call when the tile is tapped.
     */
    public interface OnItemVideoClickListener {
        void onVideoItemClick();
    }
}
