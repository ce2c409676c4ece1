package com.calbeza.data;

import com.talleria.R;

/**
 * One row of the database: a thought, a category or an author. The database and the screens set
 * and read the same value under different names, so each value below is one field.
 */
public class Calbeza {
    // Tag from the last restored backup, shared by all instances; "" until a backup sets it.
    private static String backupTag = "";

    // Author pictures by author id ("0".."4").
    public int[] icons = {R.drawable.author0, R.drawable.author1, R.drawable.author2, R.drawable.author3, R.drawable.author4};
    public int[] authorImages = icons;
    // Backgrounds for shared quote images.
    public int[] images = {R.drawable.share_bg0, R.drawable.share_bg1, R.drawable.share_bg2, R.drawable.share_bg3, R.drawable.share_bg4,
            R.drawable.share_bg5, R.drawable.share_bg6, R.drawable.share_bg7, R.drawable.share_bg8, R.drawable.share_bg9};

    private String title;
    private String id;
    private String text;
    private String like;
    private String authorId;
    private String categoryId;
    private String name;
    private String birthDate;
    private String nationality;
    private String type;
    private String bio;

    public Calbeza() {
    }

    public Calbeza(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setCalbezaId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    // The backup file lists liked thoughts by id.
    public String toBackupString() {
        return id;
    }

    public void setCalbeza(String text) {
        this.text = text;
    }

    public void setCalbezaText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public String getCalbezaText() {
        return text;
    }

    // "1" liked, "0" not.
    public void setLike(String like) {
        this.like = like;
    }

    public void setLikeStatus(String like) {
        this.like = like;
    }

    public String getLike() {
        return like;
    }

    public String getLikeStatus() {
        return like;
    }

    public void setAuthor(String authorId) {
        this.authorId = authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorId() {
        return authorId;
    }

    public void setCategory(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCatId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryId() {
        return categoryId;
    }

    // Author name or category name, whichever the row is.
    public void setName(String name) {
        this.name = name;
    }

    public void setCatName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getAuthorName() {
        return name;
    }

    public String getCategoryName() {
        return name;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getNationality() {
        return nationality;
    }

    // The author's designation.
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public String getBio() {
        return bio;
    }

    public void setBackupTag(String tag) {
        backupTag = tag;
    }

    public String getColorSetting() {
        return backupTag;
    }
}
