/*
 * Holds the list of books that Gson reads from the data part of a list response.
 */
package com.app.readbook.bean;

import java.util.List;

/**
 * 描述:书籍列表接口返回的数据
 */
public class BookListEntity {
    private List<Booklist> booklist;

    public List<Booklist> getBooklist() {
        return booklist;
    }
}
