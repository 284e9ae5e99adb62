/*
 * Outer response wrapper that Gson fills. getData returns its data field.
 */
package unnamed;

/**
 * 描述:接口返回的外层，data是具体数据
 */
public class HttpResult<T> {
    private T data;

    public T getData() {
        return data;
    }
}
