/*
 * Groups a title, a description and a distance, all stored as strings, in public fields set by the
 * constructor.
 */
package com.quavivan.Fast.Voice.Search.models;

public class voice_navigation_modelSirAmir {
    public String title;
    public String description;
    public  String distance;
    public   voice_navigation_modelSirAmir(String title,String description,String distance)
    {
         this.title=title;
         this.description=description;
         this.distance=distance;

    }
}
