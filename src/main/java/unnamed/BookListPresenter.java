/*
 * Ranking presenter. getBookList forwards name, type and page to the booklist endpoint through the
 * shared request path.
 */
package unnamed;

/**
 * 描述:排行榜书籍列表
 */
public class BookListPresenter extends BasePresenter {
    public BookListPresenter(BookListView view) {
        super(view);
    }

    public void getBookList(int name, int type, int page, boolean loading) {
        request(api.getBookList(name, type, page), loading);
    }
}
