package com.fensafen.mingshang.event;

/**
 * 录音播放完毕
 */
public class VoiceFinishEvent {
}
