/*
 * Carries four text values for one circle item (an id, title, image URL and author), each read and
 * written through a plain getter and setter with no checks, so unset fields stay null.
 */
package com.fensafen.mingshang.bean.circle;

public class CircleDefaultBean {
    private String Id;
    private String Title;
    private String ImageUrl;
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

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
    }

    public String getAuthor() {
        return Author;
    }

    public void setAuthor(String author) {
        Author = author;
    }
}
