import javax.swing.JFrame;

/**
 * Example: plays the calling program. It opens the Shelf Description with sample values and, once
 * that is closed, the PDF Description of the file named on the command line.
 */
public class hlcExample {
    public static void main(String[] args) {
	JFrame f = new JFrame("Shelf");
	f.setBounds(100, 50, 700, 450);
	f.setVisible(true);
	new hlcbksDescription(f, f.getBounds(), "/shelves/physics.bks", "physics", "Physics papers", "2026-12-17", 12, "/shelves/physics.idx", "2026-12-17", "12");
	new hlcpdfDescription(f, f.getBounds(), args[0]);
	f.dispose();
    }
}
