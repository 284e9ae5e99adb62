package unnamed;

import com.app.readbook.bean.BookListEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 描述:书城的书籍列表接口
 */
public interface BookApi {
    // 排行榜: name=1最新排行，2新书精选，3编辑精选，4限时免费
    @GET("booklist")
    Call<HttpResult<BookListEntity>> getBookList(@Query("name") int name, @Query("type") int type, @Query("page") int page);

    // 分类: number=字数筛选(0全部，1五十万字以下，2五十到二百万字，3二百万字以上)
    @GET("classify")
    Call<HttpResult<BookListEntity>> getClassifiedBooks(@Query("number") int number, @Query("category") int category,
                                                        @Query("type") int type, @Query("page") int page);

    // 限时免费
    @GET("limited")
    Call<HttpResult<BookListEntity>> getLimitedBooks(@Query("page") int page);
}
