package com.quavivan.Fast.Voice.Search.models;

/**
 * One phone contact: its display name and a number.
 */
public class ContactModelSirAmir {
    private String name;
    private String number;

    public ContactModelSirAmir(String name, String number) {
        this.name = name;
        this.number = number;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
