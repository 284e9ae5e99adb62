/*
 * Callback that a list screen implements to receive a loaded page. The implementer must also be an
 * Activity.
 */
package unnamed;

import com.app.readbook.bean.BookListEntity;

/**
 * 描述:书籍列表页面，接收列表数据
 */
public interface BookListView {
    void onBookListLoaded(HttpResult<BookListEntity> rst);
}
