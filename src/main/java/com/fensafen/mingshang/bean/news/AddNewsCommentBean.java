/*
 * An empty class with no fields or methods, so instances carry no data at all.
 */
package com.fensafen.mingshang.bean.news;

public class AddNewsCommentBean {
}
