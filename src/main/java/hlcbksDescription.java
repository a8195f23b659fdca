/*
 * Shows a modal, fixed-size dialog describing one bookshelf. Five caption/value label pairs
 * (title, name, file path, date and publication count) are placed at absolute coordinates, click
 * and Escape handlers close it, and it is positioned relative to the given rectangle. Because the
 * dialog is modal, the constructor returns only after the user dismisses it.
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

public class hlcbksDescription {

    private String bookshelfFileName;

    /**
     * Of the String arguments, only fileName, bksName, bksTitle and bksDate are displayed, along
     * with numBooks; f owns the dialog and r supplies the origin for placing it.
     */
    public hlcbksDescription(JFrame f,Rectangle r,String fileName,String bksName,String bksTitle,String bksDate,int numBooks,String indexFileName,String indexDate,String indexNumberOfBooks ) {
	bookshelfFileName = fileName;
	final JDialog d = new JDialog(f);
	d.setTitle("Shelf Description");
	d.setResizable(false);
	d.setSize(400,240);
	d.setModal(true);
	// With no layout manager, each label's size and location are fixed, so a value wider than its
	// label is cut off instead of widening the dialog.
	d.getContentPane().setLayout(null);
	Font captionFont = new Font("Dialog", Font.BOLD,11);
	Font valueFont = new Font("Dialog", Font.PLAIN,11);
	// Shared y coordinate of the current caption/value pair; adding 24 after each pair gives rows
	// at 12, 36, 60, 84 and 108 inside the 240-pixel-high dialog.
	int row = 12;
	JLabel titleLeft  = new JLabel("Shelf Title");
	titleLeft.setFont(captionFont);titleLeft.setForeground(Color.black);titleLeft.setSize(60,13);titleLeft.setLocation(10,row);
	d.getContentPane().add(titleLeft);
	JLabel titleRight = new JLabel(bksTitle);
	titleRight.setFont(valueFont);titleRight.setForeground(Color.black);titleRight.setSize(300,13);titleRight.setLocation(100,row);
	d.getContentPane().add(titleRight);
	row += 24;
	JLabel nameLeft  = new JLabel("Shelf Name");
	nameLeft.setFont(captionFont);nameLeft.setForeground(Color.black);nameLeft.setSize(65,13);nameLeft.setLocation(10,row);
	d.getContentPane().add(nameLeft);
	JLabel nameRight = new JLabel(bksName);
	nameRight.setFont(valueFont);nameRight.setForeground(Color.black);nameRight.setSize(200,13);nameRight.setLocation(100,row);
	d.getContentPane().add(nameRight);
	row += 24;
	JLabel pathLeft  = new JLabel("Shelf Path");
	pathLeft.setFont(captionFont);pathLeft.setForeground(Color.black);pathLeft.setSize(65,13);pathLeft.setLocation(10,row);
	d.getContentPane().add(pathLeft);
	JLabel pathRight = new JLabel(bookshelfFileName);
	pathRight.setFont(valueFont);pathRight.setForeground(Color.black);pathRight.setSize(200,13);pathRight.setLocation(100,row);
	d.getContentPane().add(pathRight);
	row += 24;
	JLabel dateLeft  = new JLabel("Shelf Date");
	dateLeft.setFont(captionFont);dateLeft.setForeground(Color.black);dateLeft.setSize(65,13);dateLeft.setLocation(10,row);
	d.getContentPane().add(dateLeft);
	JLabel dateRight = new JLabel(bksDate);
	dateRight.setFont(valueFont);dateRight.setForeground(Color.black);dateRight.setSize(100,13);dateRight.setLocation(100,row);
	d.getContentPane().add(dateRight);
	row += 24;
	JLabel booksLeft  = new JLabel("Publications");
	booksLeft.setFont(captionFont);booksLeft.setForeground(Color.black);booksLeft.setSize(80,13);booksLeft.setLocation(10,row);
	d.getContentPane().add(booksLeft);
	JLabel booksRight = new JLabel(Integer.toString(numBooks));
	booksRight.setFont(valueFont);booksRight.setForeground(Color.black);booksRight.setSize(46,13);booksRight.setLocation(100,row);
	d.getContentPane().add(booksRight);
	
	// close the dialog on a mouse click or on Escape
	d.addMouseListener(new MouseAdapter() {
		// Hiding and then disposing releases the dialog and lets the blocking setVisible(true)
		// call below return.
		public void mouseClicked(MouseEvent evt) {
		    d.setVisible(false);
		    d.dispose();
		}
	    });
	d.addKeyListener(new KeyAdapter() {
		public void keyPressed(KeyEvent evt) {
		    if (evt.getKeyCode() == KeyEvent.VK_ESCAPE) { d.setVisible(false);d.dispose(); }
		}
	    });
	
	// Opens 250 pixels right of and 70 below r's top-left corner; for r at (100, 50) that is (350,
	// 120). The location is set before setVisible(true), which blocks for a modal dialog.
	int xFrame = (int) r.getX();
	int yFrame = (int) r.getY();
	d.setLocation(xFrame+250,yFrame+70);
	d.setVisible(true);	
    }	
}
