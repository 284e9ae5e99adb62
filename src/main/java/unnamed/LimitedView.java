package unnamed;

/**
 * 描述:书籍列表页面，接收列表数据
 */
public interface LimitedView extends BookListView {
}
