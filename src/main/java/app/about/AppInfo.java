/*
 * Holds a fixed promotional text: a short app description followed by a download entry for each
 * platform.
 */
package app.about;

/**
 * Callers read the static description directly; its lines are joined with System.lineSeparator(),
 * so line breaks match the running platform.
 */
public final class AppInfo {
   // Promotional description with the download links of the app.
   public static final String description = "Acme Insurance QuickQuote - Instant premium calculator app at your finger tips that works without internet and displays various combinations of policy term and premium payment term to select the most suitable insurance plan option." + System.lineSeparator() + System.lineSeparator() + "Download the app here :" + System.lineSeparator() + "-Android : http://link.example/quickquote-android" + System.lineSeparator() + System.lineSeparator() + "-iPA link for iOS devices: https://quickquote.example/" + System.lineSeparator() + System.lineSeparator() + "-Website: https://quickquote.example";
}
