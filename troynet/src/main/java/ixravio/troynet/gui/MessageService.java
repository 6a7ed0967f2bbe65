package ixravio.troynet.gui;

import com.google.common.base.Strings;

import java.awt.Component;

import javax.swing.JOptionPane;

import ixravio.troynet.TroyNetExtension;
import ixravio.troynet.i18n.NLS;

/**
 * Service class for displaying message and error dialogs to the user.
 */
public class MessageService {

    /**
     * Static methods only; the class is not meant to be instantiated.
     */
    private MessageService() {
    }

    /**
     * Show an Error Dialog with the given message and the given title.
     *
     * @param title the title of the dialog or {@code null} if the default title should be used.
     * @param error the error text, maybe {@code null}
     */
    public static void showError(String title, String error) {
        // Both null and empty titles get the localized default.
        if (Strings.isNullOrEmpty(title)) {
            title = NLS.error();
        }

        // A null message still shows the dialog, under its title alone.
        JOptionPane.showMessageDialog(getMainFrame(), error, title, JOptionPane.ERROR_MESSAGE);
    }

    /**
     * Get the main frame of the application.
     *
     * @return the main frame of the application, or {@code null} if there is no extension instance.
     */
    private static Component getMainFrame() {
        TroyNetExtension extension = TroyNetExtension.getInstance();
        // With no extension instance the owner is null, and JOptionPane uses a default frame.
        if (extension == null) {
            return null;
        }
        return extension.getWorkbench().getMainFrame();
    }

    /**
     * Show an Error Dialog with the message provided by the given exception and the given title.
     *
     * @param title     the title of the dialog or {@code null} if the default title should be used.
     * @param exception the exception, maybe {@code null}
     */
    public static void showError(final String title, final Throwable exception) {
        // Only the message is shown; the stack trace is not.
        final String error = exception != null ? exception.getMessage() : null;
        showError(title, error);
    }
}
