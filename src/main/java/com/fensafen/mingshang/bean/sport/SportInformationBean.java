/*
 * Carries one sport information entry: its id, sport id, title, name, text, image and add time,
 * plus a recommend flag. Every member is a plain field with a getter and setter, and the add time
 * stays a String exactly as it was set, so any date handling is left to the caller.
 */
package com.fensafen.mingshang.bean.sport;

public class SportInformationBean {

    private String AddDateTime;
    private String Image;
    private int SportId;
    private boolean IsRecommend;
    private int Id;
    private String Title;
    private String Name;
    private int LangId;
    private String Text;

    public String getText() {
        return Text;
    }

    public void setText(String text) {
        Text = text;
    }


    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getAddDateTime() {
        return AddDateTime;
    }

    public void setAddDateTime(String AddDateTime) {
        this.AddDateTime = AddDateTime;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImage() {
        return Image;
    }

    public void setImage(String Image) {
        this.Image = Image;
    }

    public int getLangId() {
        return LangId;
    }

    public void setLangId(int LangId) {
        this.LangId = LangId;
    }

    public int getSportId() {
        return SportId;
    }

    public void setSportId(int SportId) {
        this.SportId = SportId;
    }

    /**
     * Unlike the isIsX accessors in the other beans, this flag's accessors are isRecommend and
     * setRecommend, so by JavaBeans naming the property is recommend while the field is
     * IsRecommend.
     */
    public boolean isRecommend() {
        return IsRecommend;
    }

    public void setRecommend(boolean isRecommend) {
        this.IsRecommend = isRecommend;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }
}
