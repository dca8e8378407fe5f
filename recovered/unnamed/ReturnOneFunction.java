package unnamed;

public final class ReturnOneFunction extends FunctionBase implements TwoArgFunction {
    public static final ReturnOneFunction INSTANCE = new ReturnOneFunction(2);

    public ReturnOneFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Both arguments must be non-null, because getClass() throws on null. The result is always
        // 1.
        first.getClass();
        second.getClass();
        return 1;
    }
}
