import java.io.File;
import java.io.IOException;
import java.util.Calendar;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.util.DateConverter;

/**
 * Reads the document information entries of one PDF file through PDFBox. A file that is missing
 * or is not a PDF is reported on standard error and reads as having no entries.
 */
public class hlcpdf {
    private COSDictionary info;

    public hlcpdf(String fileName) {
	try (PDDocument doc = Loader.loadPDF(new File(fileName))) {
	    info = doc.getDocumentInformation().getCOSObject();
	} catch (IOException e) {
	    System.err.println("hlcpdf: cannot read " + fileName + ": " + e.getMessage());
	    info = new COSDictionary();
	}
    }

    // the text of the entry, or "" when the file lacks it
    public String getKeyValue(String key) {
	return info.getString(key, "");
    }

    // the date entry as ISO 8601 in the file's own time zone, or "" when the file lacks it
    public String getDate(String key) {
	Calendar c = info.getDate(key);
	return c == null ? "" : DateConverter.toISO8601(c);
    }
}
