package ixravio.troynet.io;

import com.google.common.base.Strings;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.FileAlreadyExistsException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.InvalidPropertiesFormatException;
import java.util.Properties;

import javax.xml.bind.DatatypeConverter;

import org.apache.log4j.Logger;

import ixravio.base.IWorkbench;
import ixravio.base.error.IxraVioRuntimeException;
import ixravio.troynet.TroyNetExtension;

/**
 * The TroyNet properties hold the properties of users. The properties are stored in a xml file. In
 * the file is stored how is the look of the user interface and also other configurations.
 * 
 *
 */
public class TroyNetProperties extends Properties {

  private static final long serialVersionUID = 2652940294160950210L;
  private static final Logger LOGGER = Logger.getLogger(TroyNetProperties.class);

  /**
   * Written under VERSION_KEY on every save; a file without that key reads back as version 1.
   */
  private static final int VERSION = 2;
  private static final String VERSION_KEY = "troynet.properties.version";
  /**
   * Mask for the low 24 bits, so the alpha byte of getRGB() is dropped and only RGB is stored.
   */
  private static final int IGNORE_ALPHA = 0xffffff;

  private static final String FILE_NAME = "TroyNetProperties.xml";

  private Path file;

  /**
   * Returns the actual version of the properties. Per default the version 1 is returned.
   * 
   * @return The version as a number. Starting with 1.
   */
  public int getVersion() {
    // Files written before the version key existed carry no such entry, so they count as version
    // 1.
    return this.getInteger(VERSION_KEY, 1);
  }

  /**
   * Gets a boolean property.
   * 
   * @param key The key of the property.
   * @return The value as a boolean value. Returns also <code>null</code>, if the key isn't
   *         available or the value wasn't set.
   */
  public Boolean getBoolean(String key) {
    String value = this.getString(key);

    if (value != null) {
      // DatatypeConverter follows XML Schema boolean rules, so "1" and "0" are accepted as well as
      // "true" and "false".
      return DatatypeConverter.parseBoolean(value);
    } else {
      return null;
    }
  }

  /**
   * Gets a boolean property.
   * @param key The key of the property.
   * @param defaultValue Defines the default when the value is not set.
   * @return The value as a boolean value. Returns also <code>defaultValue</code>, if the key isn't
   *         available or the value wasn't set.
   */
  public boolean getBoolean(String key, boolean defaultValue) {
    Boolean value = this.getBoolean(key);

    return (value != null) ? value : defaultValue;
  }

  /**
   * Gets an integer property.
   * 
   * @param key The key of the property.
   * @return The value as an integer value. Returns also <code>null</code>, if the key isn't
   *         available or the value wasn't set.
   */
  public Integer getInteger(String key) {
    String value = this.getString(key);

    if (value != null) {
      // A value that is not a valid int makes the parser throw rather than return null.
      return DatatypeConverter.parseInt(value);
    } else {
      return null;
    }
  }

  /**
   * Gets an integer property.
   * @param key The key of the property.
   * @param defaultValue Defines the default when the value is not set.
   * @return The value as an integer value.
   */
  public Integer getInteger(String key, Integer defaultValue) {
    Integer value = this.getInteger(key);

    return (value != null) ? value : defaultValue;
  }

  /**
   * Gets a double property.
   * 
   * @param key The key of the property.
   * @return The value as a double value. Returns also <code>null</code>, if the key isn't available
   *         or the value wasn't set.
   */
  public Double getDouble(String key) {
    String value = this.getString(key);

    if (value != null) {
      return DatatypeConverter.parseDouble(value);
    } else {
      return null;
    }
  }

  /**
   * Gets a double property.
   * @param key The key of the property.
   * @param defaultValue Defines the default when the value is not set.
   * @return The value as a double value.
   */
  public Double getDouble(String key, Double defaultValue) {
    Double value = this.getDouble(key);

    return (value != null) ? value : defaultValue;
  }

  /**
   * Gets a class property.
   * 
   * @param key The key of the property.
   * @return The value as a class value. Returns also <code>null</code>, if the key isn't available
   *         or the value wasn't set.
   */
  public Class<?> getClass(String key) {
    Class<?> clazz;
    String value = this.getString(key);

    if (value != null) {
      try {
        // Get the class value by using the value as a canonical name.
        clazz = Class.forName(value);
      } catch (ClassNotFoundException e) {
        // An unknown class name is logged and treated like a missing value, so the default
        // overload falls back to its default.
        LOGGER.warn(e.getMessage());

        clazz = null;
      }
    } else {
      clazz = null;
    }

    return clazz;
  }

  /**
   * Gets a class property.
   * @param key The key of the property.
   * @param defaultValue Defines the default when the value is not set.
   * @return The value as a class value.
   */
  public Class<?> getClass(String key, Class<?> defaultValue) {
    Class<?> value = getClass(key);

    return (value != null) ? value : defaultValue;
  }
  
  /**
   * Gets a color property.
   * 
   * @param key The key of the property.
   * @return The value as a color value. Returns also <code>null</code>, if the key isn't available
   *         or the value wasn't set.
   */
  public Color getColor(String key) {
    String value = this.getString(key);

    if (value != null) {
      // Color.decode accepts the "0x" prefixed hex that setProperty(String, Color) writes; any
      // other text makes it throw NumberFormatException.
      return Color.decode(value);
    } else {
      return null;
    }
  }
  
  /**
   * Gets a color property.
   * @param key The key of the property.
   * @param defaultValue Defines the default when the value is not set.
   * @return The value as a color value.
   */
  public Color getColor(String key, Color defaultValue) {
    Color value = getColor(key);
    
    return (value != null) ? value : defaultValue;
  }

  /**
   * Gets a font property.
   * 
   * @param key The key of the property.
   * @return The value as a font value. Returns also <code>null</code>, if the key isn't available
   *         or the value wasn't set.
   */
  public Font getFont(String key) {
    String value = this.getString(key);

    if (value != null) {
      // Font.decode reads the "name-STYLE-size" form written by setProperty(String, Font).
      return Font.decode(value);
    } else {
      return null;
    }
  }

  /**
   * Gets a dimension property.
   * 
   * @param key The key of the property.
   * @return The value as a dimension value. Returns also <code>null</code>, if the key isn't
   *         available or the value wasn't set.
   */
  public Dimension getDimension(String key) {
    // A dimension is kept as two keys, for example "win.width" and "win.height", matching
    // setProperty(String, Dimension).
    String widthKey = key + ".width";
    String heightKey = key + ".height";

    String width = this.getString(widthKey);
    String height = this.getString(heightKey);

    // Both parts must be present and non-empty; one part alone gives null rather than a
    // half-filled Dimension.
    if (!Strings.isNullOrEmpty(width) && !Strings.isNullOrEmpty(height)) {
      return new Dimension(Integer.valueOf(width), Integer.valueOf(height));
    } else {
      return null;
    }
  }

  /**
   * Gets a dimension property.
   * @param key The key of the property.
   * @param defaultValue Defines the default when the value is not set.
   * @return The value as a dimension value.
   */
  public Dimension getDimension(String key, Dimension defaultValue) {
    Dimension result = getDimension(key);

    return (result != null) ? result : defaultValue;
  }

  /**
   * Gets a font property.
   * @param key The key of the property.
   * @param defaultValue Defines the default when the value is not set.
   * @return The value as a font value.
   */
  public Font getFont(String key, Font defaultValue) {
    Font value = getFont(key);

    return (value != null) ? value : defaultValue;
  }
  
  /**
   * Gets a string property.
   * 
   * @param key The key of the property.
   * @return The value as a string value. Returns also <code>null</code>, if the key isn't available
   *         or the value wasn't set.
   */
  public String getString(String key) {
    String result = this.getProperty(key);

    // Null and empty values are returned unchanged, so an empty string is not turned into null
    // here.
    if (Strings.isNullOrEmpty(result)) {
      // Does not have to convert.
      return result;
    } else {
      return DatatypeConverter.parseString(result);
    }
  }

  /**
   * Loads the properties from the properties file. If the file isn't a valid XML properties file,
   * the properties are cleared instead.
   * 
   * @throws IxraVioRuntimeException <code>IOException</code> when something went wrong by loading
   *     the properties.
   */
  public void load() {
    // Be sure the file exists.
    createFileIfNeeded();

    // createFileIfNeeded logs and continues when the file already exists, so the file is checked
    // again before reading.
    if (Files.exists(file)) {
      try (InputStream in = Files.newInputStream(file)) {
        // Load all the saved properties.
        loadFromXML(in);
      } catch (InvalidPropertiesFormatException e) {
        // A malformed file only drops the entries already held in memory; the file itself is left
        // untouched until the next save.
        clear();
      } catch (IOException e) {
        LOGGER.error(e.getMessage());
        throw new IxraVioRuntimeException(e);
      }
    }
  }

  /**
   * Saves the properties to the properties file.
   * 
   * @throws IxraVioRuntimeException Throws a runtime exception when the XML file could't get saved.
   */
  public void save() {
    createFileIfNeeded();
    // The version is set on every save, so the file always records the current format number.
    setProperty(VERSION_KEY, VERSION);

    // The whole file is rewritten from the in-memory entries; keys removed in memory are gone from
    // the file after this.
    try (OutputStream out = Files.newOutputStream(file)) {
      // Save all the properties which are currently available.
      storeToXML(out, null);
    } catch (IOException e) {
      LOGGER.error(e.getMessage());
      throw new IxraVioRuntimeException(e);
    }
  }

  /**
   * Resolves the path once from the workbench property folder and then reuses it; it creates an
   * empty file when none exists.
   */
  private void createFileIfNeeded() {
    if (file == null) {
      TroyNetExtension extension = TroyNetExtension.getInstance();
      IWorkbench workbench = extension.getWorkbench(); 

      Path path = Paths.get(workbench.getPropertyPath());
      file = path.resolve(FILE_NAME);
    }

    if (!Files.exists(file)) {
      try {
        file = Files.createFile(file);
      } catch (FileAlreadyExistsException e) {
        LOGGER.warn(e.getMessage());
      } catch (IOException e) {
        LOGGER.error(e.getMessage());
        throw new IxraVioRuntimeException(e);
      }
    }
  }

  /**
   * Sets a boolean property with a key and a value.
   * 
   * @param key The key of the property which shall be set. Must not be <code>null</code>.
   * @param value The boolean value which shall be set.
   * @return The previous value of the property, or <code>null</code> if it did not have one.
   */
  public synchronized Object setProperty(String key, boolean value) {
    String result = DatatypeConverter.printBoolean(value);

    return super.setProperty(key, result);
  }

  /**
   * Sets an integer property with a key and a value.
   * 
   * @param key The key of the property which shall be set. Must not be <code>null</code>.
   * @param value The integer value which shall be set.
   * @return The previous value of the property, or <code>null</code> if it did not have one.
   */
  public synchronized Object setProperty(String key, int value) {
    String result = DatatypeConverter.printInt(value);

    return super.setProperty(key, result);
  }

  /**
   * Sets a double property with a key and a value.
   * 
   * @param key The key of the property which shall be set. Must not be <code>null</code>.
   * @param value The double value which shall be set.
   * @return The previous value of the property, or <code>null</code> if it did not have one.
   */
  public synchronized Object setProperty(String key, double value) {
    String result = DatatypeConverter.printDouble(value);

    return super.setProperty(key, result);
  }

  /**
   * Sets a class property with a key and a value.
   * 
   * @param key The key of the property which shall be set. Must not be <code>null</code>.
   * @param type The type value which shall be set.
   * @return The previous value of the property, or <code>null</code> if it did not have one.
   */
  public synchronized Object setProperty(String key, Class<?> type) {
    // A null type reaches Properties.setProperty as a null value; Hashtable throws
    // NullPointerException for null values.
    String result = null;

    if (type != null) {
      // Get the class value by using the value as a canonical name.
      result = DatatypeConverter.printString(type.getName());
    }

    return super.setProperty(key, result);
  }

  /**
   * Sets a color property with a key and a value.
   * 
   * @param key The key of the property which shall be set. Must not be <code>null</code>.
   * @param color The color value which shall be set.
   * @return The previous value of the property, or <code>null</code> if it did not have one.
   */
  public synchronized Object setProperty(String key, Color color) {
    String result = null;

    if (color != null) {
      // Get the hex value of the color without alpha value.
      result = String.format("%#08x", (color.getRGB() & IGNORE_ALPHA));
      result = DatatypeConverter.printString(result);

      return super.setProperty(key, result);
    }

    // With a null color nothing is stored and null is returned, so any existing value stays
    // unchanged.
    return result;
  }

  /**
   * Sets a font property with a key and a value.
   * 
   * @param key The key of the property which shall be set. Must not be <code>null</code>.
   * @param font The font value which shall be set.
   * @return The previous value of the property, or <code>null</code> if it did not have one.
   */
  public synchronized Object setProperty(String key, Font font) {
    String result = null;

    if (font != null) {
      String name = DatatypeConverter.printString(font.getName());
      String style = DatatypeConverter.printString(getFontStyle(font.getStyle()));
      String size = DatatypeConverter.printInt(font.getSize());

      // For example, a bold 12 point "Dialog" font is stored as "Dialog-BOLD-12".
      result = String.format("%s-%s-%s", name, style, size);

      return super.setProperty(key, result);
    }

    return result;
  }

  /**
   * Sets a dimension property with a key and a value.
   * 
   * @param key The key of the property which shall be set. Must not be <code>null</code>.
   * @param dimension The dimension value which shall be set.
   * @return The previous value of the property, or <code>null</code> if it did not have one.
   */
  public synchronized Object setProperty(String key, Dimension dimension) {
    if (dimension != null) {
      super.setProperty(key + ".height", String.valueOf(dimension.height));
      // Only the previous width is returned; the previous height is discarded.
      return super.setProperty(key + ".width", String.valueOf(dimension.width));
    }

    return null;
  }

  /**
   * Font.BOLD | Font.ITALIC and any other combined style map to "BOLDITALIC".
   */
  private String getFontStyle(int style) {
    if (style == Font.PLAIN) {
      return "PLAIN";
    } else if (style == Font.BOLD) {
      return "BOLD";
    } else if (style == Font.ITALIC) {
      return "ITALIC";
    } else {
      return "BOLDITALIC";
    }
  }
}
