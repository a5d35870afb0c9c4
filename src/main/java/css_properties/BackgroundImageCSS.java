/*
 * Holds the image file of a url(...) value, resolved against the style sheet's folder when the
 * path is relative.
 */
package css_properties;

import css_parser.DefaultPropertyCSS;

import java.io.File;

import org.w3c.css.sac.LexicalUnit;

/**
 * The <b>background-image</b> property: <b>url(path)</b>, a relative path resolved against the sheet's folder.
 */
public class BackgroundImageCSS extends DefaultPropertyCSS {

    private File imageFile;

    public BackgroundImageCSS(String name, LexicalUnit value, File baseDirectory) {
        super(name, value);
        imageFile = new File(value.getStringValue());
        // An absolute path is kept as it is; with no base folder, a relative path stays relative
        // to the working directory.
        if (!imageFile.isAbsolute() && baseDirectory != null) {
            imageFile = new File(baseDirectory, value.getStringValue());
        }
    }

    public File getImageFile() {
        return imageFile;
    }
}
