/*
 * Holds a title, content text and three int values passed in at construction. All five can be
 * replaced later through setters, and no value is checked.
 */
package com.garvira.fastvpn.bean;

public class PayBean {
   private String  title;
   private String  content;
   private int Color;
   private int ImageResource;
   private int BannerBg;

    /**
     * The first argument fills ImageResource, not title. The int order is image, then color, then
     * bannerBg, so swapping two ints still compiles without complaint.
     */
    public PayBean(int imageResource, String title, String content, int color,int bannerBg) {
        ImageResource = imageResource;
        this.title = title;
        this.content = content;
        Color=color;
        BannerBg=bannerBg;
    }

    public int getBannerBg() {
        return BannerBg;
    }

    public int getColor() {
        return Color;
    }

    public String getContent() {
        return content;
    }

    public int getImageResource() {
        return ImageResource;
    }

    public String getTitle() {
        return title;
    }

    public void setBannerBg(int bannerBg) {
        BannerBg = bannerBg;
    }

    public void setColor(int color) {
        Color = color;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setImageResource(int imageResource) {
        ImageResource = imageResource;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
