/*
 * Builds the app's Material 3 theme from a fixed light and a fixed dark color scheme, one shape
 * scale and default typography, all kept in one singleton object. RendaZaTheme picks a scheme from
 * the darkTheme flag, which by default follows the system setting, and hands the scheme, shapes
 * and typography to MaterialTheme for all nested content. Outside layout previews it also sets the
 * status bar icon appearance after each composition. The scheme choice reads no device wallpaper
 * colors, so each device gets the same palette.
 */
package unnamed

import android.app.Activity
import android.view.View
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Shapes
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat

/**
 * Holds every theme value as a property of one object, so each color, scheme and shape is built
 * once and shared by every caller.
 */
object FaraTheme {
    // Base colors
    val FaraBlue = Color(0xFF091A2C)
    /**
     * Used as primary in the light scheme and, via brandSoft, as the softer brand button, so
     * changing it moves both.
     */
    val FaraBlueAlt = Color(0xFF0073B5)
    /**
     * Used only as primary in the dark scheme.
     */
    val FaraBlueDark = Color(0xFF1FAEDB)

    // Brand containers: the dark hero and header cards, and the softer button on them.
    val brandColor = FaraBlue
    /**
     * These are aliases rather than copies of the values, so brand containers change together with
     * the base colors they point to.
     */
    val brandSoft = FaraBlueAlt

    // Light Color Scheme
    val LightColorScheme = lightColorScheme(
        primary = FaraBlueAlt,
        onPrimary = Color.White,
        primaryContainer = Color(0xFFE0F2FE),
        onPrimaryContainer = Color(0xFF0C4A6E),
        secondary = Color(0xFF33AD94),
        onSecondary = Color.White,
        secondaryContainer = Color(0xFFD1FAE5),
        onSecondaryContainer = Color(0xFF064E3B),
        tertiary = Color(0xFFE8942E),
        onTertiary = Color.White,
        tertiaryContainer = Color(0xFFFEF3C7),
        onTertiaryContainer = Color(0xFF78350F),
        background = Color(0xFFF4F5F9),
        onBackground = FaraBlue,
        surface = Color.White,
        onSurface = FaraBlue,
        surfaceVariant = Color(0xFFEEF1F5),
        onSurfaceVariant = Color(0xFF64748B),
        error = Color(0xFFDC2626),
        onError = Color.White,
        errorContainer = Color(0xFFFEE2E2),
        onErrorContainer = Color(0xFF7F1D1D),
        outline = Color(0xFFCBD5E1),
        surfaceContainer = Color(0xFFFFFFFF),
        surfaceContainerHigh = Color(0xFFF7F8FA),
        surfaceContainerHighest = Color(0xFFEEF1F5),
        surfaceContainerLow = Color.White,
        surfaceContainerLowest = Color.White,
    )

    // Dark Color Scheme
    val DarkColorScheme = darkColorScheme(
        primary = FaraBlueDark,
        onPrimary = Color(0xFF0C4A6E),
        primaryContainer = Color(0xFF0369A1),
        onPrimaryContainer = Color(0xFFE0F2FE),
        secondary = Color(0xFF58C8B0),
        onSecondary = Color(0xFF064E3B),
        secondaryContainer = Color(0xFF047857),
        onSecondaryContainer = Color(0xFFD1FAE5),
        tertiary = Color(0xFFF3B35C),
        onTertiary = Color(0xFF78350F),
        tertiaryContainer = Color(0xFFD97706),
        onTertiaryContainer = Color(0xFFFEF3C7),
        background = Color(0xFF050B12),
        onBackground = Color(0xFFF1F5F9),
        surface = Color(0xFF101C29),
        onSurface = Color(0xFFF1F5F9),
        surfaceVariant = Color(0xFF1A2A3A),
        onSurfaceVariant = Color(0xFF94A3B8),
        error = Color(0xFFF87171),
        onError = Color(0xFF7F1D1D),
        errorContainer = Color(0xFFB91C1C),
        onErrorContainer = Color(0xFFFEE2E2),
        outline = Color(0xFF475569),
        surfaceContainer = Color(0xFF101C29),
        surfaceContainerHigh = Color(0xFF162535),
        surfaceContainerHighest = Color(0xFF1A2A3A),
        surfaceContainerLow = Color(0xFF0D1722),
        surfaceContainerLowest = Color(0xFF050B12),
    )

    /**
     * Shape scale from 8dp for extraSmall to 28dp for extraLarge, which components read through
     * MaterialTheme.shapes.
     */
    val AppShapes = Shapes(
        extraSmall = RoundedCornerShape(8.dp),
        small = RoundedCornerShape(12.dp),
        medium = RoundedCornerShape(16.dp),
        large = RoundedCornerShape(20.dp),
        extraLarge = RoundedCornerShape(28.dp),
    )
}

@Composable
fun RendaZaTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // An explicit darkTheme argument overrides the system setting, e.g. passing false keeps the
    // light scheme on a device in dark mode.
    val colorScheme = if (darkTheme) {
        FaraTheme.DarkColorScheme
    } else {
        FaraTheme.LightColorScheme
    }

    val view = LocalView.current
    // In edit mode, as in a layout preview, the status bar is left alone.
    if (!view.isInEditMode) {
        // SideEffect runs after every successful composition, so the status bar follows a theme
        // switch on the next recomposition.
        SideEffect {
            setupStatusBar(view, darkTheme)
        }
    }

    MaterialTheme(
        colorScheme = colorScheme,
        shapes = FaraTheme.AppShapes,
        typography = appTypography,
        content = content
    )
}

/**
 * Material's default Typography, built once at file level and shared by every RendaZaTheme call.
 */
private val appTypography = Typography()

// Light status-bar icons on a dark theme and dark icons on a light one.
private fun setupStatusBar(view: View, darkTheme: Boolean) {
    // When the view's context is not itself an Activity, the cast yields null and the status bar
    // is left unchanged.
    val window = (view.context as? Activity)?.window ?: return
    WindowCompat.getInsetsController(window, view).isAppearanceLightStatusBars = !darkTheme
}
