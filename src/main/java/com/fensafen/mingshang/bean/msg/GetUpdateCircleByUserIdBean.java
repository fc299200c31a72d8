package com.fensafen.mingshang.bean.msg;

/**
 * 调取最后更新的文章
 */

public class GetUpdateCircleByUserIdBean {
}
