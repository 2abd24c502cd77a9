/*
 * Launches the Temp application, takes its open frame and indexes the checkboxes, buttons, spinner
 * and label in its content pane. Each test clicks those widgets and checks that the ticked-box
 * count matches the label; a fresh frame is built before and disposed after every test.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JSpinner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class TempTest {
	private JFrame frame;
	private final List<JCheckBox> boxes = new ArrayList<>();
	private final Map<String, JButton> buttons = new HashMap<>();
	private JSpinner spinner;
	private JLabel label;

	@Before
	public void start() {
		Temp.main(new String[0]);
		// Each displayable frame overwrites the field, so the last one wins; frames disposed by
		// earlier tests are skipped.
		for (Frame open : Frame.getFrames()) {
			if (open.isDisplayable())
				frame = (JFrame) open;
		}
		walk(frame.getContentPane());
	}

	@After
	public void close() {
		frame.dispose();
	}

	private void walk(Container container) {
		// Matched widgets are not descended into, so nothing inside the spinner is scanned;
		// buttons are keyed by text.
		for (Component component : container.getComponents()) {
			if (component instanceof JCheckBox)
				boxes.add((JCheckBox) component);
			else if (component instanceof JButton)
				buttons.put(((JButton) component).getText(), (JButton) component);
			else if (component instanceof JSpinner)
				spinner = (JSpinner) component;
			else if (component instanceof JLabel)
				label = (JLabel) component;
			else if (component instanceof Container)
				walk((Container) component);
		}
	}

	private void assertTicked(int count) {
		// The label must show the count as a plain decimal.
		assertEquals(count, boxes.stream().filter(JCheckBox::isSelected).count());
		assertEquals(Integer.toString(count), label.getText());
	}

	private void rand(int count) {
		spinner.setValue(count);
		buttons.get("rand").doClick();
	}

	@Test
	public void startShowsGridControlsAndZero() {
		assertEquals(64, boxes.size());
		assertNotNull(spinner);
		assertNotNull(buttons.get("rand"));
		assertNotNull(buttons.get("clear"));
		assertTicked(0);
	}

	@Test
	public void tickingUpdatesCount() {
		boxes.get(0).doClick();
		boxes.get(1).doClick();
		assertTicked(2);
		boxes.get(0).doClick();
		assertTicked(1);
	}

	@Test
	public void randTicksExactlyTheChosenNumber() {
		rand(10);
		assertTicked(10);
		// After ten, exactly 3 must remain, so rand replaces earlier ticks rather than adding.
		rand(3);
		assertTicked(3);
	}

	@Test
	public void clearUnticksAll() {
		rand(20);
		buttons.get("clear").doClick();
		assertTicked(0);
	}
}
