/*
 * ObjectBox entity caching a user's profile: identity, contact, region, counters, shop, company
 * details and visibility flags. Only some fields have getters or setters; the rest are
 * package-private and are reached directly or are only stored.
 */
package com.fensafen.mingshang.db;

import io.objectbox.annotation.Entity;
import io.objectbox.annotation.Id;

/**
 * 用户详情缓存
 */
@Entity
public class DBUserDetails {
    @Id
    long id;
    /**
     * userId is separate from the ObjectBox id, so finding a user needs a query on this field, not
     * a get by id.
     */
    String userId;
    String nickName;
    int sex;
    String userName;
    String userAbstract;
    String phone;
    String headUrl;
    /**
     * An int code stored next to phone; nothing here turns it into a dialing prefix.
     */
    int phoneCountryId;
    /**
     * The five totals are ints and are 0 on a new object until set.
     */
    int userTimeTotal;
    int userConsumptionTotal;
    int userNewsTotal;
    int userProductTotal;
    int userVideoTotal;
    String countryName;
    String provinceName;
    String cityName;
    boolean isFriend;
    /**
     * shopId and hasShop are stored separately, and nothing here keeps them consistent.
     */
    int shopId;
    boolean hasShop;
    String shopName;
    String shopLogo;
    String companyName;
    String companyEmail;
    String companyPhone;
    String companyLogo;
    boolean isOpen;
    boolean updateIsMyLookFriendCircle;
    boolean updateIsFriendLookMyCircle;
    boolean isSelected;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public boolean isFriend() {
        return isFriend;
    }

    /**
     * The accessor pair drops the is prefix: isFriend() and setFriend(boolean) both map to the
     * field isFriend.
     */
    public void setFriend(boolean friend) {
        isFriend = friend;
    }

    public String getCompanyLogo() {
        return companyLogo;
    }

    public void setCompanyLogo(String companyLogo) {
        this.companyLogo = companyLogo;
    }
}
