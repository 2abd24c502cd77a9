/*
 * Builds a Swing window with an 8x8 grid of 64 checkboxes and a label counting the ticked ones. A
 * spinner-and-button pair ticks a random subset, and another button clears all; every handler ends
 * by calling update.
 */
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class Temp {
	/**
	 * Rescans the whole set rather than tracking changes, so it suits bulk edits.
	 */
	private static void update(Set<JCheckBox> set, JLabel label) {
		int sum = 0;
		for (JCheckBox box : set) {
			if (box.isSelected())
				sum += 1;
		}
		label.setText(Integer.toString(sum));
	}

	public static void main(String[] args) {
		JFrame frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setLayout(new BoxLayout(frame.getContentPane(), BoxLayout.PAGE_AXIS));

		JPanel panel1 = new JPanel();
		panel1.setLayout(new GridLayout(8, 8));
		Set<JCheckBox> set = new HashSet<>();
		JLabel label = new JLabel("");
		for (int i = 0; i < 64; i++) {
			JCheckBox checkBox = new JCheckBox();
			checkBox.addActionListener(event -> update(set, label));
			set.add(checkBox);
			panel1.add(checkBox);
		}
		frame.add(panel1);

		JPanel panel2 = new JPanel();

		// The upper bound 64 equals the box count, so the subList end stays within the list.
		JSpinner numberSpinner = new JSpinner(new SpinnerNumberModel(0, 0, 64, 1));
		JButton generateButton = new JButton("rand");
		generateButton.addActionListener(event -> {
			List<JCheckBox> list = new ArrayList<>(set);
			Collections.shuffle(list);
			// Shuffling then taking the first n yields n distinct boxes; spinner value 5 ticks
			// exactly five.
			Set<JCheckBox> subset = new HashSet<>(list.subList(0, (Integer) numberSpinner.getValue()));
			for (JCheckBox checkBox : set) {
				checkBox.setSelected(subset.contains(checkBox));
			}
			// setSelected fires no action events, so the count is refreshed here.
			update(set, label);
		});
		panel2.add(numberSpinner);
		panel2.add(generateButton);
		frame.add(panel2);

		JButton clearButton = new JButton("clear");
		clearButton.addActionListener(event -> {
			for (JCheckBox checkBox : set) {
				checkBox.setSelected(false);
			}
			update(set, label);
		});
		frame.add(clearButton);

		frame.add(label);
		// Replaces the empty initial text with 0 before the frame appears.
		update(set, label);

		frame.pack();
		frame.setResizable(false);
		frame.setVisible(true);
	}
}
