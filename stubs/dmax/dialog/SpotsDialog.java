/*
 * Replacement for dmax SpotsDialog (the served 0.7 has no Builder): a plain progress dialog
 * showing the message.
 */
package dmax.dialog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

public class SpotsDialog extends ProgressDialog {

    SpotsDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String message;
        private boolean cancelable = true;
        private int theme;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTheme(int theme) {
            this.theme = theme;
            return this;
        }

        public AlertDialog build() {
            // A theme of 0 goes straight to ProgressDialog, which then uses the platform's default
            // dialog theme, where dmax falls back to its own spots style.
            SpotsDialog d = new SpotsDialog(context, theme);
            d.setMessage(message);
            d.setCancelable(cancelable);
            return d;
        }
    }
}
