/*
 * Category presenter. It sends the word-count filter, category, type and page to the classify
 * endpoint, and the results arrive through onBookListLoaded.
 */
package unnamed;

/**
 * 描述:分类书籍列表
 */
public class ClassificationPresenter extends BasePresenter {
    public ClassificationPresenter(ClassificationView view) {
        super(view);
    }

    public void getClassifiedBooks(int number, int category, int type, int page, boolean loading) {
        request(api.getClassifiedBooks(number, category, type, page), loading);
    }
}
