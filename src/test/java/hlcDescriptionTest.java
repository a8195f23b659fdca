/*
 * Tests drive the two description dialogs the way the calling program does. Each test runs a
 * dialog constructor on a background thread, because the constructor does not return until its
 * dialog closes. It then polls until that dialog shows, checks its label texts or position, closes
 * it with Robot input and waits for the constructor to finish. The shared opened future is set by
 * open and awaited by closedBy, so each test must call open before closedBy.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.AWTException;
import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.util.DateConverter;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Opens each dialog as the calling program does, reads its labels and closes it as a user would. */
public class hlcDescriptionTest {
    /**
     * Owner passed to every dialog; it is never made visible.
     */
    private final JFrame frame = new JFrame();
    /**
     * Bounds handed to each dialog as the frame's rectangle; the location expected in the first
     * test depends on them.
     */
    private final Rectangle r = new Rectangle(100, 50, 600, 400);
    private final Robot robot;
    private CompletableFuture<Void> opened;
    @TempDir File dir;

    public hlcDescriptionTest() throws AWTException {
	robot = new Robot();
	// Robot waits 50 ms after each generated event, so presses and releases reach the dialog one
	// after another.
	robot.setAutoDelay(50);
    }

    // runs the blocking constructor on a thread of its own and returns the dialog once it shows
    private JDialog open(Runnable constructor) throws Exception {
	opened = CompletableFuture.runAsync(constructor);
	// Polls 100 times at 100 ms, about ten seconds, before failing; the instanceof check skips the
	// owner frame, which is also a window.
	for (int i = 0; i < 100; i++) {
	    for (Window w : Window.getWindows())
		if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
	    Thread.sleep(100);
	}
	throw new AssertionError("no dialog shows");
    }

    // a dialog that a failing test left open must not stand in for the next test's
    @AfterEach
    public void disposeDialogs() {
	for (Window w : Window.getWindows())
	    w.dispose();
    }

    private static List<String> labels(JDialog d) {
	List<String> texts = new ArrayList<>();
	// Every content pane component is cast to JLabel, so any other component would throw
	// ClassCastException; the list keeps the order in which the labels were added, name then
	// value.
	for (Component c : d.getContentPane().getComponents())
	    texts.add(((JLabel) c).getText());
	return texts;
    }

    // the user's input closes the dialog, and the constructor returns having thrown nothing
    private void closedBy(Runnable userInput) throws Exception {
	// Pauses half a second so the input arrives after the dialog has settled.
	robot.delay(500);
	userInput.run();
	// Rethrows any exception from the constructor wrapped in ExecutionException, and throws
	// TimeoutException if the dialog stays open.
	opened.get(10, TimeUnit.SECONDS);
    }

    private void escape() {
	robot.keyPress(KeyEvent.VK_ESCAPE);
	robot.keyRelease(KeyEvent.VK_ESCAPE);
    }

    private JDialog openShelf() throws Exception {
	return open(() -> new hlcbksDescription(frame, r, "/shelves/physics.bks", "physics", "Physics papers", "2026-12-17", 12, "/shelves/physics.idx", "2026-12-17", "12"));
    }

    @Test
    public void shelfShowsItsValuesBesideTheFrameAndClosesOnEscape() throws Exception {
	JDialog d = openShelf();
	assertEquals(List.of("Shelf Title", "Physics papers", "Shelf Name", "physics", "Shelf Path", "/shelves/physics.bks",
			     "Shelf Date", "2026-12-17", "Publications", "12"), labels(d));
	assertEquals(new Point(350, 120), d.getLocation());
	closedBy(this::escape);
    }

    @Test
    public void shelfClosesOnAMouseClick() throws Exception {
	JDialog d = openShelf();
	closedBy(() -> {
	    // Clicks 200 right and 150 down from the dialog's top-left corner.
	    robot.mouseMove(d.getX() + 200, d.getY() + 150);
	    robot.mousePress(InputEvent.BUTTON1_DOWN_MASK);
	    robot.mouseRelease(InputEvent.BUTTON1_DOWN_MASK);
	});
    }

    @Test
    public void pdfShowsAllEightEntries() throws Exception {
	File pdf = new File(dir, "paper.pdf");
	try (PDDocument doc = new PDDocument()) {
	    doc.addPage(new PDPage());
	    PDDocumentInformation info = doc.getDocumentInformation();
	    info.setAuthor("A. Writer");
	    // The differing offsets, +01'00' here and -05'00' next, check that getDate keeps each
	    // date's own zone; the expected labels carry the same offsets.
	    info.setCreationDate(DateConverter.toCalendar("D:20240131120000+01'00'"));
	    info.setModificationDate(DateConverter.toCalendar("D:20240201083000-05'00'"));
	    info.setCreator("Editor");
	    info.setProducer("PDFBox");
	    info.setTitle("On Shelves");
	    info.setSubject("Storage");
	    info.setKeywords("shelf, pdf");
	    doc.save(pdf);
	}
	JDialog d = open(() -> new hlcpdfDescription(frame, r, pdf.getPath()));
	assertEquals(List.of("Author", "A. Writer", "Creation Date", "2024-01-31T12:00:00+01:00",
			     "Modification Date", "2024-02-01T08:30:00-05:00", "Creator", "Editor", "Producer", "PDFBox",
			     "Title", "On Shelves", "Subject", "Storage", "Keywords", "shelf, pdf"), labels(d));
	closedBy(this::escape);
    }

    @Test
    public void fileThatIsNotAPdfShowsBlankValues() throws Exception {
	File notPdf = new File(dir, "notes.pdf");
	// Text under a .pdf name makes loading fail, so hlcpdf reads no entries and every value shows
	// as blank.
	Files.writeString(notPdf.toPath(), "not a pdf");
	JDialog d = open(() -> new hlcpdfDescription(frame, r, notPdf.getPath()));
	assertEquals(List.of("Author", "", "Creation Date", "", "Modification Date", "", "Creator", "", "Producer", "",
			     "Title", "", "Subject", "", "Keywords", ""), labels(d));
	closedBy(this::escape);
    }
}
