package GALVOLIN;

import java.net.URL;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * Every instance, copies included, is registered in allQuizzes so resetAllQuizzes reaches it.
 * Instances are never removed.
 */
class Quizzes extends KeyedItem<String> 
{
	// Static Variables
	private static Vector<Quizzes> allQuizzes = new Vector<Quizzes>();
	
	// Instance Variables
	private Vector<Quiz> quizSet;
	private boolean quizTaken;
	/**
	 * One switch shared by all instances.
	 */
	private static boolean quizOn = true;

	public Quizzes(String vizID)
	{
		super(vizID);
		quizSet = new Vector<Quiz>();
		allQuizzes.add(this);
	}
		
	public Quizzes(Quizzes cp)
	{
		super(cp.getKey());
		
		// Shallow copy: own list and taken flag, but the Quiz objects are shared.
		this.quizSet = (Vector<Quiz>)cp.quizSet.clone();
		allQuizzes.add(this);
	}
	
	public void addQuestion(Quiz newQuestion)
	{
		quizSet.add(newQuestion);
	}
	
	public void resetQuiz()
	{
		quizTaken = false;
	}
	
	public static void resetAllQuizzes()
	{
		for (int i = 0; i < allQuizzes.size(); i++)
		{
			Quizzes thisQuiz = allQuizzes.get(i);
			thisQuiz.quizTaken = false;
		}
	}
	
	/**
	 * Shows at most once per instance until reset. Cancelling still counts as taken.
	 */
	public void takeQuiz()
	{
		// Do this only if there is a quiz
		if (quizSet != null & !quizTaken & quizOn)
		{
			// set the quiz taken flag to true
			quizTaken = true;
				
			// select random quiz from set, and load its parameters into local variables
			int quizNumber = (int)(Math.random()*(quizSet.size()));
			Quiz thisQuiz = quizSet.get(quizNumber);

			// Create the answer choices list.
			String[] options = new String[thisQuiz.answerChoices()];
			// 3 choices give "a.", "b.", "c.".
			for (int i = 0; i < options.length; i++)
				options[i] = (char)('a'+i)+".";
			
			// Display the dialog
			String s = (String)JOptionPane.showInputDialog(null, thisQuiz.getQuestion(), "JDLX Quiz", JOptionPane.QUESTION_MESSAGE, null, options, options[0]);	
			// Uppercase, so it matches no lowercase choice letter if no option is matched.
			char answer = 'A';
			
			// If the cancel button is pressed
			if (s == null)
				return;
			// If yes, then pick the answer character for checking
			else
			{
				for (int i = 0; i < options.length; i++)
				{
					if (s.compareTo(options[i]) == 0)
					{
						answer = (char)('a'+i);
						break;
					}
				}
			}

			// check if the user is right or not
			if (answer == thisQuiz.getAnswer())
			{	
				String[] comments = {"Correct!", "You are RIGHT!", "Brilliant!", "Good work!",
						"Correct choice", "Congratulations!", "Yes!!"};
				
				URL url = getClass().getResource("/images/star8.gif");				
				ImageIcon icon = new ImageIcon(url);
				
				int cInd = (int)(Math.random()*comments.length);
				JOptionPane.showMessageDialog(null, comments[cInd], "Correct!", JOptionPane.INFORMATION_MESSAGE, icon);
			}
			else
			{				
				JOptionPane.showMessageDialog(null, "Wrong.  The correct answer is " + thisQuiz.getAnswer(), "Incorrect Answer", JOptionPane.ERROR_MESSAGE);
			}
		}
	}
	
	public static void QuizzesOff()
	{
		quizOn = false;
	}
	
	public static void QuizzesOn()
	{
		quizOn = true;
	}
	
	public static boolean getQuizzesOn()
	{
		return quizOn;
	}
	
	public static void setQuiz(boolean val)
	{
		quizOn = val;
	}
		
	
	public String toString()
	{
		String objString = "";
		for(int i = 0; i < quizSet.size(); i++)
			objString = objString + quizSet.get(i).toString() + "\n";
		objString = objString + " taken: "+ quizTaken;
		objString = objString + " on:  "+ quizOn;
		return objString;
	}
}
