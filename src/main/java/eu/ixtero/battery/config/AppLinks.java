package eu.ixtero.battery.config;

/**
 * Values used by the About screen. eulaFileName and aboutFileName name files in the app's assets,
 * so renaming either means renaming the asset file too.
 */
@SuppressWarnings("ALL")
public interface AppLinks {

    /**
     * A URL to the app market search for apps by the publisher. Used from the About screen.
     */
    String marketSearchUrl = "market://search?q=pub:ExamplePublisher";

    /**
     * Url to app developer's impressum. Used from the About screen.
     */
    String impressumUrl = "http://www.developer.example/impressum";

    /**
     * Url to app creator's facebook page. Used from About screen.
     */
    String facebookUrl = "http://www.facebook.com/example.publisher";

    /**
     * Url to app creator's twitter page. Used from About screen.
     */
    String twitterUrl = "http://www.twitter.com/example_publisher";

    /**
     * Developer's email for feedback.
     */
    String developerEmail = "feedback@developer.example";

    /**
     * Filename of the text containing the EULA (End User License Agreement).
     */
    String eulaFileName = "EULA";

    /**
     * Filename of the text containing the about message.
     */
    String aboutFileName = "ABOUT";

    /**
     * The end year of the creator's copyright message.
     */
    String copyrightEndYear = "2020";

}
