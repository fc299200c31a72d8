package com.fensafen.mingshang.event;

/**
 * 电话接听
 */
public class AnswerEvent {
}
