/*
 * Exposes the shared DefaultValues instance through the DEFAULT constant.
 */
package unnamed;

public interface Defaults {
    public static final DefaultValues DEFAULT = DefaultValues.INSTANCE;
}
