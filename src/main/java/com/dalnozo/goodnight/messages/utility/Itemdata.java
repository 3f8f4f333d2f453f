/*
 * Plain holder for one item's id and its image, thumbnail and GIF URLs, set through setters and
 * read through getters; each field is null until set.
 */
package com.dalnozo.goodnight.messages.utility;

public class Itemdata {
    String imgUrl ;

    String id ;

    String thumbUrl;

    String gifUrl;

    public String getGifUrl() {
        return gifUrl;
    }

    public String getId() {
        return id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setThumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }
}
