/*
 * Acts as a one-argument callback whose kind byte picks the work. Kinds 0 and 1 take a
 * ReaderPreferences, put it in the shared MutableState and persist it through
 * ReaderPreferencesManager. Every other kind takes a Uri, writes the UTF-8 study pack JSON from
 * StudyPackManager to it through the content resolver, and reports the outcome as a String in the
 * same state, plus a long toast on failure. The state therefore holds preferences or a status
 * string depending on kind, so callers must pair each kind with a state of the matching type.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

import com.rendaza.app.data.ReaderPreferences;
import com.rendaza.app.data.ReaderPreferencesManager;
import com.rendaza.app.data.StudyPackManager;

import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

public final class ExportAndPrefsHandler implements Function1<Object, Object> {
    public final byte kind;
    public final Context context;
    public final MutableState statusState;

    public ExportAndPrefsHandler(Context context, MutableState statusState, byte kind) {
        this.kind = kind;
        this.context = context;
        this.statusState = statusState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ReaderPreferences readerPreferences = (ReaderPreferences) obj;
                // Dereferences the argument so that a null preferences object fails with
                // NullPointerException before any state changes.
                readerPreferences.getClass();
                this.statusState.setValue(readerPreferences);
                // The state is set before saving, so if save throws, the state already holds the
                // new preferences.
                ReaderPreferencesManager.INSTANCE.save(this.context, readerPreferences);
                return unit;
            case 1:
                ReaderPreferences readerPreferences2 = (ReaderPreferences) obj;
                readerPreferences2.getClass();
                this.statusState.setValue(readerPreferences2);
                ReaderPreferencesManager.INSTANCE.save(this.context, readerPreferences2);
                return unit;
            default:
                Uri uri = (Uri) obj;
                // A null Uri skips the export silently and still returns Unit.
                if (uri != null) {
                    Context exportContext = this.context;
                    MutableState status = this.statusState;
                    // The failure, or null on success.
                    Throwable failure = null;
                    try {
                        OutputStream stream = exportContext.getContentResolver().openOutputStream(uri);
                        if (stream == null) {
                            // A null stream becomes an exception so that it follows the same
                            // failure path, and this message is what the toast shows.
                            throw new IllegalStateException("Unable to open export file");
                        }
                        try {
                            String json = StudyPackManager.INSTANCE.createStudyPackJson(exportContext);
                            Charset charset = StandardCharsets.UTF_8;
                            byte[] bytes = json.getBytes(charset);
                            stream.write(bytes);
                        } catch (Throwable writeError) {
                            // Closes the stream, recording any close error as suppressed on
                            // writeError, then rethrows to the outer catch.
                            CloseableKt.closeFinally(stream, writeError);
                            throw writeError;
                        }
                        // A failure while closing after a successful write is still caught below
                        // and reported as a failed export.
                        stream.close();
                    } catch (Throwable error) {
                        failure = error;
                    }
                    if (failure == null) {
                        status.setValue("Study pack exported");
                    }
                    if (failure != null) {
                        status.setValue("Export failed");
                        String message = failure.getMessage();
                        // A failure with no message still gets readable toast text.
                        if (message == null) {
                            message = "Export failed";
                        }
                        Toast.makeText(exportContext, message, Toast.LENGTH_LONG).show();
                    }
                }
                return unit;
        }
    }
}
