/*
 * Limited-free presenter. It requests one page of the limited endpoint through the shared request
 * path.
 */
package unnamed;

/**
 * 描述:限时免费书籍列表
 */
public class LimitedPresenter extends BasePresenter {
    public LimitedPresenter(LimitedView view) {
        super(view);
    }

    public void getLimitedBooks(int page, boolean loading) {
        request(api.getLimitedBooks(page), loading);
    }
}
