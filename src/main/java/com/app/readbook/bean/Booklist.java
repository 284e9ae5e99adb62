/*
 * One book in a list response. Gson sets its id, name and author, and the code only reads them
 * through the getters.
 */
package com.app.readbook.bean;

/**
 * 描述:书籍列表中的一本书
 */
public class Booklist {
    private String id;
    private String name;
    private String author;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAuthor() {
        return author;
    }
}
