/*
 * Carries one message in a refund's negotiation record. It holds the message's own serial, the
 * refund it belongs to, a reason code and text, the message content, a sender role and a status
 * (each as a code and a name), a timestamp and a list of file strings. Each code travels next to
 * its display name, but nothing ties the two together, so setting one leaves the other as it was.
 * Unset ints read 0 and unset objects read null.
 */
package com.fensafen.mingshang.bean.me;

import java.util.List;

public class RefundConsultativelistBean {
    private String MsgSn;
    private String RefundSn;
    /**
     * OtherId is stored as an opaque string and is never interpreted in this class.
     */
    private String OtherId;
    private int ReasonId;
    private int LangId;
    private String ReasonText;
    private String MsgContent;
    private int RoleTypeId;
    private String RoleTypeName;
    private int StatusId;
    private String StatusName;
    /**
     * Addtime is kept as a raw string; no date format is parsed or checked here.
     */
    private String Addtime;
    /**
     * Null until set; getFiles returns this same list, so callers should allow for both null and
     * empty.
     */
    private List<String> Files;
    
    public String getMsgSn() {
        return MsgSn;
    }
    
    public void setMsgSn(String msgSn) {
        MsgSn = msgSn;
    }
    
    public String getRefundSn() {
        return RefundSn;
    }
    
    public void setRefundSn(String refundSn) {
        RefundSn = refundSn;
    }
    
    public String getOtherId() {
        return OtherId;
    }
    
    public void setOtherId(String otherId) {
        OtherId = otherId;
    }
    
    public int getReasonId() {
        return ReasonId;
    }
    
    public void setReasonId(int reasonId) {
        ReasonId = reasonId;
    }
    
    public int getLangId() {
        return LangId;
    }
    
    public void setLangId(int langId) {
        LangId = langId;
    }
    
    public String getReasonText() {
        return ReasonText;
    }
    
    public void setReasonText(String reasonText) {
        ReasonText = reasonText;
    }
    
    public String getMsgContent() {
        return MsgContent;
    }
    
    public void setMsgContent(String msgContent) {
        MsgContent = msgContent;
    }
    
    public int getRoleTypeId() {
        return RoleTypeId;
    }
    
    public void setRoleTypeId(int roleTypeId) {
        RoleTypeId = roleTypeId;
    }
    
    public String getRoleTypeName() {
        return RoleTypeName;
    }
    
    public void setRoleTypeName(String roleTypeName) {
        RoleTypeName = roleTypeName;
    }
    
    public int getStatusId() {
        return StatusId;
    }
    
    public void setStatusId(int statusId) {
        StatusId = statusId;
    }
    
    public String getStatusName() {
        return StatusName;
    }
    
    public void setStatusName(String statusName) {
        StatusName = statusName;
    }
    
    public String getAddtime() {
        return Addtime;
    }
    
    public void setAddtime(String addtime) {
        Addtime = addtime;
    }
    
    public List<String> getFiles() {
        return Files;
    }
    
    public void setFiles(List<String> files) {
        Files = files;
    }
}
