package com.fensafen.mingshang.event;

/**
 * 语音通话编辑页面编辑完成跳转页面
 */
public class VoiceSwitchEvent {
}
