/*
 * Final subclass of AppStartup that declares no members of its own.
 */
package unnamed;

public final class DefaultTypeAdapterFactory extends AppStartup {}
