package GALVOLIN;

import java.io.File;
import java.io.InputStream;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

// Extend the default handler class
class QuizManager extends DefaultHandler  
{

	// Instances Variables
	TreeMap<String, Quizzes> quizSet = new TreeMap<String, Quizzes>();
	Quizzes currentQuiz;
	Quiz currentQuestion;
	boolean questionSet;
	int possibleAnswers;
	String qAndA;

	/**
	 * Tries the classpath resource first and falls back to a file path of the same name. Parse
	 * errors are only printed, so the map may be partial or empty.
	 */
	public QuizManager() 
	{
		String fName = "/dataInput.xml";
		InputStream input = getClass().getResourceAsStream(fName);
		if (input != null)
		{
			try 
			{
				SAXParserFactory factory = SAXParserFactory.newInstance();
				// do not resolve external entities
				factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
				factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
				SAXParser saxParser = factory.newSAXParser();
				saxParser.parse(input, this);
			} 
			catch (Throwable t) 
			{
				t.printStackTrace();
			}
		}
		else
			readAll(fName);
	}

	public void readAll(String fname) 
	{
		SAXParserFactory factory = SAXParserFactory.newInstance();
		try 
		{
			// do not resolve external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			SAXParser saxParser = factory.newSAXParser();
			saxParser.parse(new File(fname), this);
		} 
		catch (Throwable t) 
		{
			t.printStackTrace();
		}
	}

	public QuizManager(String fname) 
	{
		readAll(fname);
	}

	/**
	 * No-op sink for the tracing output below.
	 */
	public void emit(String s) 
	{
	}

	public String parseQuizAttributes(Attributes attrs) throws SAXException {
		if (attrs != null) {
			for (int i = 0; i < attrs.getLength(); i++) {
				// Get the names to show up
				String aName = attrs.getLocalName(i); // Attr name
				if ("".equals(aName))
					aName = attrs.getQName(i);
				emit(" ATTR:  ");
				emit(aName + "=\"" + attrs.getValue(i) + "\"");
			}
		} else
			throw new SAXException("ParseQuizAttributes: No quiz state given");
		// The first attribute's value becomes the quiz key, whatever its name; it is null when
		// there are no attributes.
		return attrs.getValue(0);
	}

	String parseQuestionAttributes(Attributes attrs) throws SAXException {
		if (attrs != null) {
			for (int i = 0; i < attrs.getLength(); i++) {
				// Get Attribute by Qualified Name.
				String aName = attrs.getLocalName(i);
				if ("".equals(aName))
					aName = attrs.getQName(i);
				emit(" ATTR:  ");
				emit(aName + "=\"" + attrs.getValue(i) + "\"");
			}
		} else
			throw new SAXException("parseQuestionAttributes: no answer given");
		// The first attribute's value is the correct answer; Quiz keeps only its first character.
		return attrs.getValue(0);
	}

	@Override
	public void startElement(String namespaceURI, String sName, // simple name
			String qName, // qualified name
			Attributes attrs) throws SAXException {
		String eName = sName; // element name

		if ("".equals(eName))
			eName = qName; // not namespace-aware.

		emit("ELEMENT: <" + eName);

		if (!eName.equals("dlxInput")) {
			if (eName.equals("quiz")) {
				currentQuiz = new Quizzes(parseQuizAttributes(attrs));
				// A later quiz with the same key replaces the earlier one in the map.
				quizSet.put(currentQuiz.getKey(), currentQuiz);
				currentQuestion = null;
			} else if (eName.equals("question")) {
				if (currentQuiz == null)
					throw new SAXException("Have question without a quiz");
				// Create question from input
				currentQuestion = new Quiz(parseQuestionAttributes(attrs));
				questionSet = false;
				qAndA = null;
				possibleAnswers = 0;
				// add question to current quiz
				currentQuiz.addQuestion(currentQuestion);
			}
		}
		emit(">");
	}

	@Override
	public void endElement(String namespaceURI, String sName, String qName) throws SAXException 
	{
		emit("END_ELEMENT: </" + sName + ">");
		// Text after a question's end tag is no part of it
		if (qName.equals("question"))
			currentQuestion = null;
	}

	/**
	 * The parser may deliver element text in several chunks, split anywhere. The first chunk after
	 * a question start sets the question; later chunks are appended to it, and the choices are
	 * counted again over the whole text.
	 */
	@Override
	public void characters(char[] buf, int offset, int len) throws SAXException 
	{
		String s = new String(buf, offset, len);
		emit("CHAR: " + s);

		// Set the quiz questions
		if (currentQuestion != null && !questionSet && s != null) 
		{
			questionSet = true;
			
			qAndA = s;
			// Determine the number of answers
			possibleAnswers = countChoices(qAndA);
			currentQuestion.setQuizQuestion(qAndA+"\n");
			currentQuestion.setTotalChoices(possibleAnswers);
			emit(qAndA + " " + possibleAnswers); // DEBUGGING
			return;
		} 
		
		// Set the quiz answers
		else if (currentQuestion != null) 
		{
			qAndA = qAndA + s;
			possibleAnswers = countChoices(qAndA);
			currentQuestion.setQuizQuestion("\n"+qAndA);
			currentQuestion.setTotalChoices(possibleAnswers);
			emit(qAndA + " " + possibleAnswers); // DEBUGGING
			return;
		}
	}
	
	/**
	 * The first line of the text is the question; every other line that is not blank is a choice.
	 */
	private int countChoices(String text)
	{
		int choices = 0;
		StringTokenizer tokenized = new StringTokenizer(text, "\n", false);
		if (tokenized.hasMoreTokens())
			tokenized.nextToken();
		while (tokenized.hasMoreTokens()) 
		{
			if (tokenized.nextToken().trim().length() > 0)
				choices++;
		}
		return choices;
	}
	
	/**
	 * Returns a fresh copy so each state has its own taken flag. An unknown state gives null.
	 */
	Quizzes getQuizzes(String vizState)
	{
		Quizzes temp = quizSet.get(vizState);
		
		if (temp != null)
			return new Quizzes(temp);
		else
			return null;
	}

	public void printMap() 
	{
		Iterator<Quizzes> iter = quizSet.values().iterator();
		while (iter.hasNext()) 
		{
			Quizzes entry = iter.next();
		}
	}
	
	public void quizMap()
	{
		Iterator<Quizzes> iter = quizSet.values().iterator();
		while (iter.hasNext())
		{
			Quizzes entry = iter.next();
			entry.takeQuiz();
		}
	}
}
