package ixravio.troynet.resources;

import com.google.common.base.Preconditions;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.net.URL;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

import ixravio.troynet.i18n.ErrorMessages;
import ixravio.troynet.settings.Settings;
import ixravio.troynet.settings.SimulationSettings;

/**
 * Statische Utility-Klasse, die alle Bilder bereitstellt.
 */
public final class Images {

    private static final Logger LOGGER = Logger.getLogger(Images.class);

    private Images() {
    }

    /**
     * Liefert ein Bild an der spezifizierten Stelle - falls es dort existiert.
     * 
     * @param name
     *            Der Name des Bildes.
     * @return Das dekodierte Bild - oder null, falls nicht vorhanden
     */
    public static ImageIcon tryGet(final String name) {
        // Null names fail immediately with a NullPointerException instead of inside resource
        // lookup.
        Preconditions.checkNotNull(name);

        // Name is resolved relative to this class's package unless it starts with a slash.
        URL imgURL = Images.class.getResource(name);
        if (imgURL == null) {
            return null;
        }

        // URL wird auf ein Bild umgewandelt
        return new ImageIcon(imgURL);
    }

    /**
     * @param name
     *            Der Name des Bildes.
     * @return Das dekodierte Bild - oder null, falls nicht vorhanden
     */
    public static Image tryGetImage(final String name) {
        Preconditions.checkNotNull(name);

        URL imgURL = Images.class.getResource(name);
        if (imgURL == null) {
            return null;
        }

        try {
            return ImageIO.read(imgURL);
        } catch (Exception e) {
            LOGGER.error("Couldn't create image from imagename: " + name);
            return null;
        }
    }

    /**
     * Liefert ein Bild an der spezifizierten Stelle.
     * 
     * @param name
     *            Der Name des Bildes.
     * @return Das dekodierte Bild
     * @throws IllegalArgumentException
     *             falls es das Bild nicht gibt
     */
    public static ImageIcon get(final String name) {
        ImageIcon image = tryGet(name);
        if (image == null) {
            throw new IllegalArgumentException(ErrorMessages.unknownImage(name));
        }
        return image;
    }

    /**
     * @param name
     *            Der Name des Bildes.
     * @return Das dekodierte Bild
     * @throws IllegalArgumentException
     *             falls es das Bild nicht gibt
     */
    public static Image getImage(final String name) {
        Image image = tryGetImage(name);
        if (image == null) {
            throw new IllegalArgumentException(ErrorMessages.unknownImage(name));
        }
        return image;
    }

    /**
     * Returns the image with the configured simulation step count drawn in black at x 16.
     */
    public static ImageIcon simulationStepActionIcon(final String imageName) {
        Preconditions.checkNotNull(imageName);

        // Uses the BufferedImage from ImageIO rather than the icon, because text can only be drawn
        // onto a mutable image.
        Image image = tryGetImage(imageName);
        if (image == null) {
            throw new IllegalArgumentException(ErrorMessages.unknownImage(imageName));
        }

        SimulationSettings settings = Settings.INSTANCE.getSimulationSettings();
        String amountSteps = String.valueOf(settings.getStepCount());

        // Metrics come from the image's default font, not the 12pt Dialog font set below, so the
        // baseline may not match the drawn text.
        Graphics metricsGraphics = image.getGraphics();
        FontMetrics fontMetrics = metricsGraphics.getFontMetrics();
        metricsGraphics.dispose();

        // some sort of casting is necessary
        Graphics2D g2d = (Graphics2D) image.getGraphics();
        g2d.setFont(new Font("Dialog", Font.PLAIN, 12));
        g2d.setColor(Color.BLACK);
        g2d.drawString(amountSteps, 16, fontMetrics.getHeight());
        g2d.dispose();

        return new ImageIcon(image);
    }

    /**
     * Each call decodes the file again; results are not cached.
     */
    public static ImageIcon newItem() {
        return Images.get("newItem.png");
    }

    public static ImageIcon editMode() {
        return Images.get("editMode.png");
    }

    public static ImageIcon simulationMode() {
        return Images.get("simulationMode.png");
    }

    public static ImageIcon simulationStop() {
        return Images.get("simulationStop.png");
    }

    public static ImageIcon fireTransition() {
        return Images.get("fireTransition.png");
    }

    public static ImageIcon startSimulation() {
        return Images.get("simPlay.png");
    }

    public static ImageIcon place() {
        return Images.get("place.png");
    }

    public static ImageIcon transition() {
        return Images.get("transition.png");
    }

}
