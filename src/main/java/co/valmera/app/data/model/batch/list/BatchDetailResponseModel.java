/*
 * A generic two-level wrapper. T is the batch type the caller asks for, reached through
 * getData().getData(), and either level can be null.
 */
package co.valmera.app.data.model.batch.list;

/** GET v2/batches/details/{batchCode}: {data: {data: the batch}}. */
public class BatchDetailResponseModel<T> {

    private Data<T> data;

    public Data<T> getData() {
        return data;
    }

    public static class Data<T> {

        private T data;

        public T getData() {
            return data;
        }
    }
}
