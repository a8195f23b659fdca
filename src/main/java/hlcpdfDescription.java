/*
 * Shows a modal dialog listing a PDF file's document metadata. It builds an hlcpdf from the given
 * file name, reads eight entries from it (Author, CreationDate, ModDate, Creator, Producer, Title,
 * Subject, Keywords), and lays out each one as a bold caption beside a plain value at fixed
 * coordinates. A click or Escape hides and disposes the dialog; since it is modal, the constructor
 * returns only after that.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

public class hlcpdfDescription {

    public hlcpdfDescription(JFrame f, Rectangle r, String fileName) {
	final JDialog d = new JDialog(f);
	d.setTitle("PDF Description");
	// The file is handed to hlcpdf once, before any label is built, and every value label below
	// reads from this same object.
	hlcpdf p = new hlcpdf(fileName);
	d.setResizable(false);
	d.setSize(400, 313);
	d.setModal(true);
	// Positions and sizes are absolute, so a value wider than its label (250 or 280 pixels) is
	// truncated rather than enlarging the dialog.
	d.getContentPane().setLayout(null);
	Font captionFont = new Font("Dialog", Font.BOLD, 11);
	Font valueFont = new Font("Dialog", Font.PLAIN, 11);
	// Rows start at y = 24 and step by 32, placing the eight rows at 24, 56, 88, 120, 152, 184,
	// 216 and 248, the last ending at 261 within the 313-pixel height.
	int row = 24;
	JLabel authorLeft = new JLabel("Author");
	authorLeft.setFont(captionFont);
	authorLeft.setForeground(Color.black);
	authorLeft.setSize(50, 13);
	authorLeft.setLocation(16, row);
	d.getContentPane().add(authorLeft);
	JLabel authorRight = new JLabel(p.getKeyValue("Author"));
	authorRight.setFont(valueFont);
	authorRight.setForeground(Color.black);
	authorRight.setSize(250, 13);
	authorRight.setLocation(120, row);
	d.getContentPane().add(authorRight);
	row += 32;
	JLabel crDateLeft = new JLabel("Creation Date");
	crDateLeft.setFont(captionFont);
	crDateLeft.setForeground(Color.black);
	crDateLeft.setSize(100, 13);
	crDateLeft.setLocation(16, row);
	d.getContentPane().add(crDateLeft);
	// The two dates go through getDate rather than getKeyValue, using the entry names
	// "CreationDate" and "ModDate" from a PDF document information dictionary.
	JLabel crDateRight = new JLabel(p.getDate("CreationDate"));
	crDateRight.setFont(valueFont);
	crDateRight.setForeground(Color.black);
	crDateRight.setSize(250, 13);
	crDateRight.setLocation(120, row);
	d.getContentPane().add(crDateRight);
	row += 32;
	JLabel mDateLeft = new JLabel("Modification Date");
	mDateLeft.setFont(captionFont);
	mDateLeft.setForeground(Color.black);
	mDateLeft.setSize(100, 13);
	mDateLeft.setLocation(16, row);
	d.getContentPane().add(mDateLeft);
	JLabel mDateRight = new JLabel(p.getDate("ModDate"));
	mDateRight.setFont(valueFont);
	mDateRight.setForeground(Color.black);
	mDateRight.setSize(250, 13);
	mDateRight.setLocation(120, row);
	d.getContentPane().add(mDateRight);
	row += 32;
	JLabel crLeft = new JLabel("Creator");
	crLeft.setFont(captionFont);
	crLeft.setForeground(Color.black);
	crLeft.setSize(50, 13);
	crLeft.setLocation(16, row);
	d.getContentPane().add(crLeft);
	JLabel crRight = new JLabel(p.getKeyValue("Creator"));
	crRight.setFont(valueFont);
	crRight.setForeground(Color.black);
	crRight.setSize(250, 13);
	crRight.setLocation(120, row);
	d.getContentPane().add(crRight);
	row += 32;
	JLabel prLeft = new JLabel("Producer");
	prLeft.setFont(captionFont);
	prLeft.setForeground(Color.black);
	prLeft.setSize(90, 13);
	prLeft.setLocation(16, row);
	d.getContentPane().add(prLeft);
	JLabel prRight = new JLabel(p.getKeyValue("Producer"));
	prRight.setFont(valueFont);
	prRight.setForeground(Color.black);
	prRight.setSize(280, 13);
	prRight.setLocation(120, row);
	d.getContentPane().add(prRight);
	row += 32;
	JLabel titleLeft = new JLabel("Title");
	titleLeft.setFont(captionFont);
	titleLeft.setForeground(Color.black);
	titleLeft.setSize(50, 13);
	titleLeft.setLocation(16, row);
	d.getContentPane().add(titleLeft);
	JLabel titleRight = new JLabel(p.getKeyValue("Title"));
	titleRight.setFont(valueFont);
	titleRight.setForeground(Color.black);
	titleRight.setSize(280, 13);
	titleRight.setLocation(120, row);
	d.getContentPane().add(titleRight);
	row += 32;
	JLabel subLeft = new JLabel("Subject");
	subLeft.setFont(captionFont);
	subLeft.setForeground(Color.black);
	subLeft.setSize(50, 13);
	subLeft.setLocation(16, row);
	d.getContentPane().add(subLeft);
	JLabel subRight = new JLabel(p.getKeyValue("Subject"));
	subRight.setFont(valueFont);
	subRight.setForeground(Color.black);
	subRight.setSize(250, 13);
	subRight.setLocation(120, row);
	d.getContentPane().add(subRight);
	row += 32;
	JLabel keyLeft = new JLabel("Keywords");
	keyLeft.setFont(captionFont);
	keyLeft.setForeground(Color.black);
	keyLeft.setSize(70, 13);
	keyLeft.setLocation(16, row);
	d.getContentPane().add(keyLeft);
	JLabel keyRight = new JLabel(p.getKeyValue("Keywords"));
	keyRight.setFont(valueFont);
	keyRight.setForeground(Color.black);
	keyRight.setSize(250, 13);
	keyRight.setLocation(120, row);
	d.getContentPane().add(keyRight);

	// close the dialog on a mouse click or on Escape
	d.addMouseListener(new MouseAdapter() {
		// Any click on the dialog closes it; hiding before disposing lets the blocking
		// setVisible(true) at the end of the constructor return.
		public void mouseClicked(MouseEvent evt) {
		    d.setVisible(false);
		    d.dispose();
		}
	    });
	d.addKeyListener(new KeyAdapter() {
		public void keyPressed(KeyEvent evt) {
		    // Every other key is ignored; only Escape closes the dialog.
		    if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) {
			d.setVisible(false);
			d.dispose();
		    }
		}
	    });

	// Opens 250 pixels right of and 70 below r's top-left corner. It is placed before showing
	// because the modal setVisible(true) does not return until the dialog closes.
	int xFrame = (int) r.getX();
	int yFrame = (int) r.getY();
	d.setLocation(xFrame + 250, yFrame + 70);
	d.setVisible(true);
    }
}
