package com.fensafen.mingshang.ui.trtc;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live rooms this app has opened. A new room gets a six-digit id not yet in use; the
 * listener hears about creation and removal.
 */
public class LiveRoomManager {
    private static final List<String> roomIdList = new ArrayList<>();
    private RoomListListener mRoomListListener;

    public interface RoomListListener {
        void onCreateRoomSuccess(String roomId);

        void onQueryRoomListSuccess(List<String> roomIdList);

        void onError(String errorInfo);

        void onDestoryRoomSuccess();
    }

    /**
     * The activity must implement RoomListListener.
     */
    public void setRoomListListener(Activity activity) {
        mRoomListListener = (RoomListListener) activity;
    }

    public void createLiveRoom() {
        String roomId;
        synchronized (roomIdList) {
            do {
                roomId = String.valueOf(100000 + (int) (Math.random() * 900000));
            } while (roomIdList.contains(roomId));
            roomIdList.add(roomId);
        }
        if (mRoomListListener != null) {
            mRoomListListener.onCreateRoomSuccess(roomId);
        }
    }

    public void destoryLiveRoom(String roomId) {
        synchronized (roomIdList) {
            roomIdList.remove(roomId);
        }
        if (mRoomListListener != null) {
            mRoomListListener.onDestoryRoomSuccess();
        }
    }
}
