package GALVOLIN;

class Quiz

{

	private String question;

	private char correctAnswer;

	private int totalChoices;

	/**
	 * choices is the number of choices, shown as letters a, b, and so on. correctAnswer is
	 * compared to that lowercase letter.
	 */
	public Quiz(String q, char a, int choices)

	{

		question = q;

		correctAnswer = a;

		totalChoices = choices;

	}

	/**
	 * Only the first character is kept, so answer must not be empty. Question text and choice
	 * count are set later.
	 */
	public Quiz(String answer)

	{

		correctAnswer = answer.charAt(0);

	}

	

	// Method to set the total number of choices (for the purpose of reading in the XML)

	void setTotalChoices(int i)

	{

		totalChoices = i;

	}

	

	public void setQuizQuestion(String q)

	{

		question = q;

	}

	

	public boolean answerCorrect(char answer)

	{

		return answer == correctAnswer;

	}

	

	public char getAnswer()

	{

		return correctAnswer;

	}

	

	public String getQuestion()

	{

		return question;

	}

	

	public int answerChoices()

	{

		return totalChoices;

	}

	

	/**
	 * Returns null while no question text is set.
	 */
	public String toString()

	{

		if(question != null)

		{

			return question + " answer: " + correctAnswer;

		}

		else

			return null;

	}

}
