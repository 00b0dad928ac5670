/*
 * Holds the three strings shown for one video row; the constructor stores them unchanged with no
 * checks, so any of them may be null, as the tests do with the thumbnail.
 */
package com.jalretra.client;

/** A video row's data. */
public class VideoItem {
    private final String title;
    private final String description;
    private final String thumbnailURL;

    public VideoItem(String title, String description, String thumbnailURL) {
        this.title = title;
        this.description = description;
        this.thumbnailURL = thumbnailURL;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getThumbnailURL() {
        return thumbnailURL;
    }
}
