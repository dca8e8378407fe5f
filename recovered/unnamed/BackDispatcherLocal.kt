/*
 * Returns the first back-press dispatcher owner it finds, looking in order at the composition
 * local, a tag on the current view or its ancestors, and then the context chain.
 */
package unnamed

import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

import com.rendaza.app.R

val LocalOnBackPressedDispatcherOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

@Composable
fun currentOnBackPressedDispatcherOwner(): OnBackPressedDispatcherOwner? {
    val localOwner = LocalOnBackPressedDispatcherOwner.current
    if (localOwner != null) return localOwner;

    // Walk up from the current view, looking for an owner set as a view tag
    val dialogOwner = LocalView.current.run {
        // The walk stops at the first null parent, so it returns null if no view on the way up
        // holds the tag.
        generateSequence(this) { ViewUtils.parentOf(it) as? View }
            .firstNotNullOfOrNull { it.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner }
    };
    if (dialogOwner != null) return dialogOwner;

    return LocalContext.current.run {
        // Peels off ContextWrapper layers through baseContext, and the first layer that is itself
        // an owner is returned.
        generateSequence(this as? ContextWrapper) { it.baseContext as? ContextWrapper }
            .firstNotNullOfOrNull { it as? OnBackPressedDispatcherOwner }
    }
}
