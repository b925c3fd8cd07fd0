/*
 * Holds a title and its child details text for a list entry, set through the two-argument
 * constructor or through the setters.
 */
package com.quavivan.Fast.Voice.Search.models;

public class RVListModelSirAmir {
    private String title;
    private String childDetails;

    /**
     * Both fields stay null until the setters fill them.
     */
    public RVListModelSirAmir() {
    }

    public RVListModelSirAmir(String title, String childDetails) {
        this.title = title;
        this.childDetails = childDetails;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String name) {
        this.title = name;
    }

    public String getChildDetails() {
        return childDetails;
    }

    public void setChildDetails(String childDetails) {
        this.childDetails = childDetails;
    }
}
