/*
 * Carries an id, title, author and a list of CircleGraphicBean items for one entry. The setter
 * stores the given list reference and the getter returns that same reference, so changes made
 * through either side are shared.
 */
package com.fensafen.mingshang.bean.circle;

import java.util.List;

public class CircleStarDynamicsBean {
    private String Id;
    private String Title;
    private List<CircleGraphicBean> ImageUrls;
    private String Author;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public List<CircleGraphicBean> getImageUrls() {
        return ImageUrls;
    }

    public void setImageUrls(List<CircleGraphicBean> imageUrls) {
        ImageUrls = imageUrls;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }


}
