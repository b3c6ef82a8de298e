package jp.co.valvilio.sdtd.user;

/** A blocking login SDK call was made on the main thread. */
public class BlockingOperationOnMainThreadException extends RuntimeException {
    public BlockingOperationOnMainThreadException() {
        super("Blocking operation called on the main thread");
    }
}
